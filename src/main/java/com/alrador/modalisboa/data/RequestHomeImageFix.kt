package com.alrador.modalisboa.data

import io.reactivex.functions.Function

/**
 * Exact text match only: an empty array written with spaces, like "image": [ ], is left unchanged.
 */
object RequestHomeImageFix : Function<String, String> {
    // An empty image array is turned into null so it maps to a single optional image
    override fun apply(it: String): String = it.replace("\"image\":[]", "\"image\":null")
}
