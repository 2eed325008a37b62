package com.alrador.modalisboa.data.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The has flags are stored on their own, not derived from the lists, so they can differ from them.
 */
open class TalkModel(

    @PrimaryKey
    var id : String? = null,

    var image: String? = null,
    var title: String? = null,

    var description: String? = null,
    var detailsLink: String? = null,

    var videos: RealmList<VideoModel>? = null,
    var podcast: RealmList<AudioModel>? = null,
    var speakers: RealmList<PersonModel>? = null,
    var keywords: RealmList<KeywordModel>? = null,

    var hasVideos: Boolean? = null,
    var hasPodcast: Boolean? = null,
    var hasSpeakers: Boolean? = null,
    var hasKeywords: Boolean? = null

) : RealmObject()
