/*
 * Turns a request ItemsBean into a MarketItemModel, returning null when the item has no id, no
 * image or no categories. Category names become the tags, and text is always left null.
 */
@file:JvmName("MarketItemModelKt")

package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.data.request.ItemsBean
import io.realm.RealmList

val ItemsBean.marketModel: MarketItemModel?
    get() {
        val idItem = this.id.takeIf { !it.isNullOrBlank() } ?: return null// items without an ID are skipped
        val imageItem = this.image.takeIf { !it.isNullOrBlank() } ?: return null// items without an image are skipped
        val tagsItems: List<ItemsBean.CategoriesBean> = this.categories.takeIf { !it.isNullOrEmpty() } ?: return null// items without a category are skipped

        // The title becomes the name, and the link and image are copied straight across from the
        // bean.
        return MarketItemModel(
            idItem,
            title,
            null,
            this.link,
            this.image,
            RealmList<String>().apply {
                val tags: MutableList<String> = mutableListOf()

                // Categories named "Shoes", null and " " give the tags [Shoes]. If every category
                // name is null or blank, the item is still returned, just with an empty tag list.
                tagsItems.forEach {
                    it.name?.let { tagsName ->
                        tags.add(tagsName)
                    }
                }

                addAll(tags.filter { it.isNotBlank() })
            }
        )
    }
