/*
 * Plain data for the header row; without a link the row gets no click handler.
 */
package com.alrador.modalisboa.ui.about.binders

class ButtonHeaderItem(
    val title: String?,
    val message: String?,
    val link: String? = null
)
