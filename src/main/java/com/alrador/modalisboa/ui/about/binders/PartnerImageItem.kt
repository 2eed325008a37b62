/*
 * Image address plus an optional link the adapter opens on tap.
 */
package com.alrador.modalisboa.ui.about.binders

class PartnerImageItem(
    val image: String,
    var link: String?
)
