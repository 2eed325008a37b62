/*
 * Gson maps each JSON object of a page widget onto these classes by the names in @SerializedName;
 * nested objects become CategoriesBean and TabsBean, and each tab's entries become TabItemsBean.
 * The mappers read a tab's entries according to the tab's type, which the isDesigner* helpers
 * test. Nothing here checks the values; every check is left to the code that reads these beans.
 */
package com.alrador.modalisboa.data.request

import com.alrador.modalisboa.data.models.ImageModel
import com.google.gson.annotations.SerializedName

/**
 * One item of a page widget (designer, talk, product, community story, playlist, person or image
 * group), and the answer of a community detail link. Every field defaults to null, so keys missing
 * from the JSON stay null.
 */
data class ItemsBean(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("subTitle")
    val subTitle: String? = null,
    @field:SerializedName("description")
    val description: String? = null,
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("link")
    val link: String? = null,
    @field:SerializedName("detailsLink")
    val detailsLink: String? = null,
    @field:SerializedName("image")
    val image: String? = null,
    @field:SerializedName("url")
    val url: String? = null,
    @field:SerializedName("width")
    val width: Int? = null,
    @field:SerializedName("height")
    val height: Int? = null,
    @field:SerializedName("categories")
    val categories: List<CategoriesBean>? = null,
    @field:SerializedName("images")
    val images: List<ImageModel>? = null,
    @field:SerializedName("tabs")
    val tabs: List<TabsBean>? = null
) {

    /**
     * Only the name of each category object is kept; Gson skips any other keys it does not map.
     */
    data class CategoriesBean(
        @field:SerializedName("name")
        val name: String? = null
    )

    /**
     * A tab of a designer, talk or community item; type tells what its items hold.
     */
    data class TabsBean(
        @field:SerializedName("type")
        val type: String? = null,
        @field:SerializedName("title")
        val title: String? = null,
        @field:SerializedName("items")
        val items: List<TabItemsBean>? = null
    ) {

        // Tab types match case-insensitively.
        fun isDesignerVideos() = type?.lowercase() in listOf("videos", "video")

        /**
         * Both the singular and the plural form match, so "Collections" becomes "collections" and
         * gives true; a null type gives false, because null is never in the list.
         */
        fun isDesignerCollection() = type?.lowercase() in listOf("collection", "collections")

        /**
         * The type is only lowercased, not trimmed, so "Backstage" matches but " backstage" with a
         * leading space does not.
         */
        fun isDesignerBackstage() = type?.lowercase() == "backstage"

        /**
         * As with backstage, only the exact word matches once it is lowercased; a null type gives
         * false.
         */
        fun isDesignerKeywords() = type?.lowercase() == "keywords"

        /**
         * Holds every key that the different tab types send, so an entry from any tab fits it and
         * the keys a given tab does not send stay null; text is a list of strings rather than a
         * single one.
         */
        data class TabItemsBean(
            @field:SerializedName("embed")
            val embed: String? = null,
            @field:SerializedName("url")
            val url: String? = null,
            @field:SerializedName("title")
            val title: String? = null,
            @field:SerializedName("img")
            val img: String? = null,
            @field:SerializedName("excerpt")
            val excerpt: String? = null,
            @field:SerializedName("name")
            val name: String? = null,
            @field:SerializedName("text")
            val text: List<String>? = null,
            @field:SerializedName("fontSize")
            val fontSize: Int? = null,
            @field:SerializedName("fontWeight")
            val fontWeight: Int? = null,
            @field:SerializedName("width")
            val width: Int? = null,
            @field:SerializedName("height")
            val height: Int? = null
        )
    }
}
