package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.data.request.ItemsBean
import io.realm.RealmList

/**
 * Returns null when title is null or blank, so callers must drop null results; missing string
 * fields become empty strings.
 */
fun ItemsBean.getDesignerModel(): DesignerModel? {
    if (title.isNullOrBlank()) {
        return null
    }
    // Only the first tab of each kind is read. The boolean flags mean that tab exists, even if its
    // list comes out empty. Collection and backstage images take this bean's link.
    return DesignerModel(
        id = id,
        name = image ?: "",
        image = title ?: "",
        description = subTitle ?: "",
        link = link ?: "",
        photo = image ?: "",
        reference = detailsLink ?: "",
        video = tabs?.firstOrNull { it.isDesignerVideos }?.items?.mapNotNull { it.getVideoModel()}?.let { list -> RealmList<VideoModel>().apply { addAll(list) } },
        collection = tabs?.firstOrNull { it.isDesignerCollection }?.items?.mapNotNull { it.getImageModel()?.also {img-> img.link = link} }?.let { list -> RealmList<ImageModel>().apply { addAll(list) } },
        backstage = tabs?.firstOrNull { it.isDesignerBackstage }?.items?.mapNotNull { it.getImageModel()?.also {img-> img.link = link} }?.let { list -> RealmList<ImageModel>().apply { addAll(list) } },
        keywords = tabs?.firstOrNull { it.isDesignerKeywords }?.items?.map { KeywordModel(it.name,it.fontSize,it.fontWeight) }?.filter { it.isValidKeyword }?.let { list -> RealmList<KeywordModel>().apply { addAll(list) } },
        videos = tabs?.firstOrNull { it.isDesignerVideos } != null,
        collections = tabs?.firstOrNull { it.isDesignerCollection } != null,
        backstages = tabs?.firstOrNull { it.isDesignerBackstage } != null,
        keywordsList = tabs?.firstOrNull { it.isDesignerKeywords } != null
    )
}
