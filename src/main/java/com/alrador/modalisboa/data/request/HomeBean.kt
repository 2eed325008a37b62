package com.alrador.modalisboa.data.request

import com.google.gson.annotations.SerializedName

/**
 * One section of a page answer (home or new blood); type names the section. Only the first
 * widget's items are read by the mappers.
 */
data class HomeBean(
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("headerVideo")
    val headerVideo: String? = null,
    @field:SerializedName("headerImageUrl")
    val headerImageUrl: String? = null,
    @field:SerializedName("link")
    val link: String? = null,
    @field:SerializedName("widgets")
    val widgets: List<WidgetsBean>? = null
) {

    data class WidgetsBean(
        @field:SerializedName("items")
        val items: List<ItemsBean>? = null
    )
}
