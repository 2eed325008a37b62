/*
 * Optional title with its list of partner images.
 */
package com.alrador.modalisboa.ui.about.binders

class PartnerItem(
    val title: String?,
    var images: List<PartnerImageItem>
)
