/*
 * Groups HomeItemModel entries under a title and type; only seeAllActive and link may be omitted.
 */
package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.components.HomeMenuItemEnum

data class HomeModel(
    var title: String,
    val items: List<HomeItemModel>,
    var type: HomeMenuItemEnum,
    val seeAllActive: Boolean = true,
    val link: String? = null,
)
