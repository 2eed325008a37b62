package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.data.request.DesignerBean
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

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
            // A designer without a usable title is dropped entirely, so callers get null rather
            // than a partial model.
            if (item.title.isNullOrBlank()) return null;

            // Missing url, link, subTitle and image become empty strings, while id may stay null.
            // Each tab list is null when no matching section exists. Only the first matching
            // section is read, and items that fail to convert are skipped. A present tab can
            // therefore yield an empty list while its has...Tab flag is still true.
            return DesignerModel(
                id = item.id,
                url = item.image?.image ?: "",
                link = item.link ?: "",
                name = item.title,
                subTitle = item.subTitle ?: "",
                image = item.image?.image ?: "",
                videos = item.tabs?.find { section -> section.isDesignerVideos() }?.items?.mapNotNull { videoList ->  videoList.getVideoModel() }?.let { imageList ->
                    RealmList<VideoModel>().apply {
                        addAll(imageList)
                    }
                },
                collection = item.tabs?.find { section -> section.isDesignerCollection() }?.items?.mapNotNull { imageList ->  imageList.getImageModel()?.also{ im-> im.link = item.link }  }?.let { imageList ->
                    RealmList<ImageModel>().apply {
                        // The collection and backstage images each have their link set to the
                        // designer's link, even when that link is null.
                        addAll(imageList)
                    }
                },
                backstage = item.tabs?.find { section -> section.isDesignerBackstage() }?.items?.mapNotNull { imageList ->  imageList.getImageModel()?.also{ im-> im.link = item.link }  }?.let { imageList ->
                    RealmList<ImageModel>().apply {
                        addAll(imageList)
                    }
                },
                keywords = item.tabs?.find { section -> section.isDesignerKeywords() }?.items?.map { keywordList ->  KeywordModel(
                    name = keywordList.name,
                    fontSize = keywordList.fontSize,
                    fontWeight = keywordList.fontWeight)
                }?.filter { keywordList -> keywordList.isValidKeyword() }?.let { imageList ->
                    RealmList<KeywordModel>().apply {
                        // All keywords are built first, and only those passing isValidKeyword are
                        // kept.
                        addAll(imageList)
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
