/*
 * Realm object for one community tab, holding its entries and a raw type string that getTypeEnum
 * turns into an enum value.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmList
import io.realm.RealmObject

open class CommunityTabModel(
    var title: String? = null,
    var type: String? = null,
    var items: RealmList<CommunityTabItemModel>? = null
): RealmObject() {

    /**
     * Matching is exact and case-sensitive. Both "images" and "slider" give Slider, and a null or
     * unknown type gives null.
     */
    fun getTypeEnum(): CommunityTabType? {
        return when (type) {
            "images", "slider" -> CommunityTabType.Slider
            "videos" -> CommunityTabType.Video
            "photosGrid" -> CommunityTabType.Image
            "podcast" -> CommunityTabType.Podcast
            "text" -> CommunityTabType.Text
            "keywords" -> CommunityTabType.Keywords
            else -> null
        }
    }

    enum class CommunityTabType {
        Video,
        Image,
        Text,
        Podcast,
        Keywords,
        Slider,
    }
}
