/*
 * Gson-mapped designer entry whose properties follow the JSON keys named in each SerializedName,
 * and which reuses the category and tab types nested in ItemsBean plus the Image class.
 */
package com.alrador.modalisboa.data.request

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys missing from the JSON stay null; link is the only var
 * and can be reassigned after parsing.
 */
data class DesignerBean(

    @field:SerializedName("categories")
    val categories: List<ItemsBean.CategoriesBean>? = null,

    @field:SerializedName("date")
    val date: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("image")
    val image: Image? = null,

    @field:SerializedName("link")
    var link: String? = null,

    @field:SerializedName("modified")
    val modified: String? = null,

    @field:SerializedName("subTitle")
    val subTitle: String? = null,

    @field:SerializedName("tabs")
    val tabs: List<ItemsBean.TabsBean>? = null,

    @field:SerializedName("tags")
    val tags: List<Any>? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("type")
    val type: String? = null
)
