/*
 * Builds Realm-stored designer records from two request bean shapes, DesignerBean and ItemsBean,
 * and returns null when the title is null or blank. Each converter finds the first tab section of
 * each kind and turns its items into Realm lists of videos, collection images, backstage images or
 * keywords. A has-tab flag is true whenever a section of that kind exists, even if its list ends
 * up empty or null. Both converters copy the same image source into url and image.
 */
package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.data.request.DesignerBean
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import com.alrador.modalisboa.data.request.ItemsBean

/**
 * loaded defaults to true and is not set by either converter; detailsLink is only filled by the
 * ItemsBean converter.
 */
open class DesignerModel(
    @PrimaryKey
    var id: String? = null,
    var url: String? = null,
    var link: String? = null,
    var name: String? = null,
    var subTitle: String? = null,
    var image: String? = null,
    var detailsLink: String? = null,
    var loaded: Boolean = true,
    var videos: RealmList<VideoModel>? = null,
    var collection: RealmList<ImageModel>? = null,
    var backstage: RealmList<ImageModel>? = null,
    var keywords: RealmList<KeywordModel>? = null,
    var hasVideosTab: Boolean? = false,
    var hasCollectionTab: Boolean? = false,
    var hasBackstageTab: Boolean? = false,
    var hasKeywordsTab: Boolean? = false
) : RealmObject() {
    companion object {
        fun fromItemBean(item: DesignerBean): DesignerModel? {
            // Only the title is checked, so a bean with a null id still yields a model.
            if (item.title.isNullOrBlank()) return null;

            return DesignerModel(
                id = item.id,
                url = item.image?.image ?: "",
                link = item.link ?: "",
                name = item.title,
                subTitle = item.subTitle ?: "",
                image = item.image?.image ?: "",
                videos = item.tabs?.find { section -> section.isDesignerVideos() }?.items?.mapNotNull { tabItem ->  tabItem.videoModel }?.let { videos ->
                    RealmList<VideoModel>().apply {
                        // mapNotNull drops tab items that have no video model; if tabs or the
                        // section's items are null, videos stays null rather than an empty list.
                        addAll(videos)
                    }
                },
                collection = item.tabs?.find { section -> section.isDesignerCollection() }?.items?.mapNotNull { tabItem ->  tabItem.imageModel?.also{ im-> im.link = item.link }  }?.let { images ->
                    RealmList<ImageModel>().apply {
                        // Before storing, each image model gets the designer's link, which may be
                        // null because item.link is used here without the empty-string fallback.
                        addAll(images)
                    }
                },
                backstage = item.tabs?.find { section -> section.isDesignerBackstage() }?.items?.mapNotNull { tabItem ->  tabItem.imageModel?.also{ im-> im.link = item.link }  }?.let { images ->
                    RealmList<ImageModel>().apply {
                        addAll(images)
                    }
                },
                keywords = item.tabs?.find { section -> section.isDesignerKeywords() }?.items?.map { tabItem ->  KeywordModel(
                    text = tabItem.name,
                    size = tabItem.fontSize,
                    style = tabItem.fontWeight)
                }?.filter { keyword -> keyword.isValidKeyword() }?.let { keywords ->
                    RealmList<KeywordModel>().apply {
                        // Every item becomes a KeywordModel first, and only those passing
                        // isValidKeyword are kept, so an all-invalid section gives an empty list.
                        addAll(keywords)
                    }
                },
                hasVideosTab = item.tabs?.find { section -> section.isDesignerVideos() } != null,
                hasBackstageTab = item.tabs?.find { section -> section.isDesignerBackstage() } != null,
                hasCollectionTab = item.tabs?.find { section -> section.isDesignerCollection() } != null,
                hasKeywordsTab = item.tabs?.find { section -> section.isDesignerKeywords() } != null,
                )
        }
    }

}

/**
 * Differs from fromItemBean in that image is read directly as a string and detailsLink is copied.
 */
fun ItemsBean.getDesignerModel(): DesignerModel? {
    if (title.isNullOrBlank()) {
        return null
    }
    // For example, a videos section whose items are null gives hasVideosTab true but videos null.
    return DesignerModel(
        id = id,
        name = title ?: "",
        image = image ?: "",
        subTitle = subTitle ?: "",
        link = link ?: "",
        url = image ?: "",
        detailsLink = detailsLink ?: "",
        videos = tabs?.firstOrNull { it.isDesignerVideos() }?.items?.mapNotNull { it.videoModel}?.let { list -> RealmList<VideoModel>().apply { addAll(list) } },
        collection = tabs?.firstOrNull { it.isDesignerCollection() }?.items?.mapNotNull { it.imageModel?.also {img-> img.link = link} }?.let { list -> RealmList<ImageModel>().apply { addAll(list) } },
        backstage = tabs?.firstOrNull { it.isDesignerBackstage() }?.items?.mapNotNull { it.imageModel?.also {img-> img.link = link} }?.let { list -> RealmList<ImageModel>().apply { addAll(list) } },
        keywords = tabs?.firstOrNull { it.isDesignerKeywords() }?.items?.map { KeywordModel(it.name,it.fontSize,it.fontWeight) }?.filter { it.isValidKeyword() }?.let { list -> RealmList<KeywordModel>().apply { addAll(list) } },
        hasVideosTab = tabs?.firstOrNull { it.isDesignerVideos() } != null,
        hasCollectionTab = tabs?.firstOrNull { it.isDesignerCollection() } != null,
        hasBackstageTab = tabs?.firstOrNull { it.isDesignerBackstage() } != null,
        hasKeywordsTab = tabs?.firstOrNull { it.isDesignerKeywords() } != null
    )
}
