package com.alrador.modalisboa.data

/**
 * It is file-private, so only code in this file can reference it.
 */
private const val baseUrl: String = "https://api.example"
