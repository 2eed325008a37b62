package com.alrador.modalisboa.data.request

import com.google.gson.annotations.SerializedName

/**
 * The answer of a talk detail link. Every field defaults to null.
 */
data class TalkBean(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("description")
    val description: String? = null,
    @field:SerializedName("image")
    val image: Image? = null,
    @field:SerializedName("tabs")
    val tabs: List<ItemsBean.TabsBean>? = null
)
