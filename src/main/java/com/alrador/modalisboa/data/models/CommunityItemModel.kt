/*
 * A Realm-stored community item keyed by id; iconTagRes picks a tag drawable from its video and
 * podcast flags.
 */
package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.R

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommunityItemModel(
        @PrimaryKey var id: String? = null,
        var link: String? = null,
        var title: String? = null,
        var image: String? = null,
        var isPub: Boolean? = null,
        var isVideo: Boolean? = null,
        var isPodcast: Boolean? = null,
        var description: String? = null,
        var detailsLink: String? = null,
        var type: String? = null,
        var tabs: RealmList<CommunityTabModel>? = null) : RealmObject() {

    /**
     * Video wins when both flags are true, and a null flag counts as false. With neither flag set
     * the result is null, so no drawable is given.
     */
    val iconTagRes: Int? get() {
        return when {
            isVideo ?: false -> R.drawable.ic_video_tag
            isPodcast ?: false -> R.drawable.ic_podcast_tag
            else -> null
        }
    }
}
