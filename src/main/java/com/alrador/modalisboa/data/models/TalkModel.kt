/*
 * Realm talk record plus two converters that build it from network beans. Each converter returns
 * null unless title and id are non-blank, turns missing text into empty strings, and fills each
 * media list from the first tab whose type matches case-insensitively, dropping items without a
 * model. Only the ItemsBean converter sets detailsLink and the has* flags; the TalkBean one leaves
 * them null.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import com.alrador.modalisboa.data.request.ItemsBean
import com.alrador.modalisboa.data.request.TalkBean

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

/**
 * Gets talk model.
 *
 */
fun ItemsBean.getTalkModel(): TalkModel? {
    if (this.title.isNullOrBlank()) return null
    if (this.id.isNullOrBlank()) return null
    val id = this.id
    val image = this.image ?: ""
    val title = this.title ?: ""
    val description = this.description ?: ""
    val detailsLink = this.detailsLink ?: ""
    /**
     * Takes the first tab typed video or videos in any case; when no such tab exists the list
     * stays null rather than empty.
     */
    val videos = this.tabs?.find { it.type?.toLowerCase() in listOf("videos".toLowerCase(), "video".toLowerCase()) }?.items?.mapNotNull { it.videoModel }?.let { list -> RealmList<VideoModel>().apply { addAll(list) } }
    val audio = this.tabs?.find { it.type?.toLowerCase() == "podcast".toLowerCase() }?.items?.mapNotNull { it.audioModel }?.let { list -> RealmList<AudioModel>().apply { addAll(list) } }
    val persons = this.tabs?.find { it.type?.toLowerCase() == "persons".toLowerCase() }?.items?.mapNotNull { it.talkersModel }?.let { list -> RealmList<PersonModel>().apply { addAll(list) } }
    /**
     * Each keyword is built from name, font size and font weight, and only those passing
     * isValidKeyword are kept.
     */
    val keywords = this.tabs?.find { it.type?.toLowerCase() == "keywords".toLowerCase() }?.items?.map { KeywordModel(it.name, it.fontSize, it.fontWeight) }?.filter { it.isValidKeyword() }?.let { list -> RealmList<KeywordModel>().apply { addAll(list) } }
    /**
     * These flags record only that a tab of that type exists, so a keywords tab whose items all
     * fail validation still gives hasKeyword true with an empty list.
     */
    val hasKeyword = this.tabs?.find { it.type?.toLowerCase() == "keywords".toLowerCase() } != null
    val hasAudio = this.tabs?.find { it.type?.toLowerCase() == "podcast".toLowerCase() } != null
    val hasTalker = this.tabs?.find { it.type?.toLowerCase() == "persons".toLowerCase() } != null
    val hasVideo = this.tabs?.find { it.type?.toLowerCase() in listOf("videos".toLowerCase(), "video".toLowerCase()) } != null
    return TalkModel(
        id, image, title, description, detailsLink, videos, audio, persons, keywords, hasVideo, hasAudio, hasTalker, hasKeyword
    )
}

fun TalkBean.getTalkModel(): TalkModel? {
    if (!this.title.isNullOrBlank() && !this.id.isNullOrBlank()) {
        val id = this.id
        val image = this.image?.image ?: ""
        val title = this.title
        val description = this.description ?: ""
        val videos = this.tabs?.find { it.type?.toLowerCase() in listOf("videos".toLowerCase(), "video".toLowerCase()) }?.items?.mapNotNull { it.videoModel}?.let { list -> RealmList<VideoModel>().apply { addAll(list) } }
        val audio = this.tabs?.find { it.type?.toLowerCase() == "podcast".toLowerCase() }?.items?.mapNotNull {  it.audioModel }?.let { list -> RealmList<AudioModel>().apply { addAll(list) } }
        val persons = this.tabs?.find { it.type?.toLowerCase() == "persons".toLowerCase() }?.items?.mapNotNull { it.talkersModel }?.let { list -> RealmList<PersonModel>().apply { addAll(list) } }
        val keywords = this.tabs?.find { it.type?.toLowerCase() == "keywords".toLowerCase() }?.items?.map { KeywordModel(it.name, it.fontSize, it.fontWeight) }?.filter { it.isValidKeyword() }?.let { list -> RealmList<KeywordModel>().apply { addAll(list) } }
        // Positional arguments stop at keywords, so detailsLink is null and the four has* flags
        // keep their null defaults.
        return TalkModel(
            id, image, title, description, null, videos, audio, persons, keywords
        )
    }
    return null
}
