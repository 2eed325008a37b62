/*
 * Data holder for one item; every property has a default, so it can be built with no arguments.
 */
package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.components.HomeMenuItemEnum

data class HomeItemModel(
    var id: String? = null,
    var title: String? = null,
    val url: String? = null,
    val type : HomeMenuItemEnum? = null,
    var isPub: Boolean? = false,
    var tagRes: Int? = null,
    var link: String? = null
)
