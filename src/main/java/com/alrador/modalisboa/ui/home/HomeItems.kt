/*
 * Groups six string constants under one object so callers compare against fixed lowercase keys.
 */
package com.alrador.modalisboa.ui.home

object HomeItems {
    const val COMMUNITY = "community"
    const val PLAYLISTS = "playlists"
    const val DESIGNERS_VIDEO = "designersvideo"
    const val DESIGNER = "designer"
    const val WOOCOMERCE = "woocomerce"
    const val TALKS = "talks"


}
