package com.alrador.modalisboa.components.binders

/**
 * TextItem
 *
 *
 * @property text
 */
data class TextItem(var text: String)
