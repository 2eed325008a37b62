/*
 * Converts a network ItemsBean into a Realm-backed CommunityItemModel, copying scalar fields and
 * rebuilding its tabs and tab items. Each nested Kotlin list is mapped first, then copied into a
 * new RealmList so it can be kept in a RealmObject field. Category names become the isPub,
 * isPodcast and isVideo flags on the way.
 */
package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.data.request.ItemsBean
import io.realm.RealmList

// Items with neither a url nor an image are mapped to null
val ItemsBean.communityItemModel: CommunityItemModel?
    get() {
        // Blank counts as missing: with url " " and image "a.png" the check passes, and image
        // receives "a.png" because the url is blank.
        if (!this.url.isNullOrBlank() || !this.image.isNullOrBlank()) {
            // url takes priority over image. With null categories, isPub
            // and isPodcast stay null but isVideo becomes false. Category names match
            // case-sensitively, and "Videos" counts with or without the accent.
            return CommunityItemModel(
                id = id,
                image = if (!this.url.isNullOrBlank()) this.url else this.image,
                link = link,
                title = title,
                isPub = categories?.mapNotNull { it.name }?.contains("PUB"),
                isPodcast = categories?.mapNotNull { it.name }?.contains("Podcasts"),
                isVideo = categories?.mapNotNull { it.name }
                    ?.any { it.equals("Vídeos") == true || it.equals("Videos") == true } == true,
                description = description,
                detailsLink = detailsLink,
                type = type,
                tabs = tabs?.map { item ->
                    CommunityTabModel(
                        title = item.title,
                        type = item.type,
                        items = item.items?.map { i ->
                            val text = i.text?.let {
                                // A null text list stays null instead of becoming an empty
                                // RealmList.
                                RealmList<String>().apply {
                                    addAll(it)
                                }
                            }
                            // Tab items are copied field for field, and none are filtered out.
                            CommunityTabItemModel(
                                embed = i.embed,
                                text = text,
                                name = i.name,
                                title = i.title,
                                url = i.url,
                                width = i.width,
                                height = i.height,
                                fontWeight = i.fontWeight,
                                fontSize = i.fontSize
                            )
                        }?.let {
                            // A tab whose items are null keeps items null.
                            RealmList<CommunityTabItemModel>().apply {
                                addAll(it)
                            }
                        }
                    )
                }?.let {
                    // Null tabs give null, while an empty tab list gives an empty RealmList.
                    RealmList<CommunityTabModel>().apply {
                        addAll(it)
                    }
                }
            )
        } else {
            return null;
        }
    }
