/*
 * Turns a list of home section beans into one MainHomeModel, as an RxJava Function that accepts
 * the List<HomeBean> that HomeTurnsParser produces. Beans are read in list order. Each bean's type
 * is recorded in homeOrderList, and the bean is then dispatched on its lowercased type to fill one
 * field. Most fields are filled by converting the items of the section's first widget into a
 * RealmList. The model is marked successful once every bean has been visited.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.CommunityItemModel
import com.alrador.modalisboa.data.models.CommunityModel
import com.alrador.modalisboa.data.models.DesignerModel
import com.alrador.modalisboa.data.models.MainHomeModel
import com.alrador.modalisboa.data.models.MarketItemModel
import com.alrador.modalisboa.data.models.PlaylistModel
import com.alrador.modalisboa.data.models.TalkModel
import com.alrador.modalisboa.data.models.communityItemModel
import com.alrador.modalisboa.data.models.getDesignerModel
import com.alrador.modalisboa.data.models.marketModel
import com.alrador.modalisboa.data.models.getTalkModel
import com.alrador.modalisboa.data.request.HomeBean
import io.reactivex.functions.Function
import io.realm.RealmList

object HomeModelMapper : Function<List<HomeBean>, MainHomeModel> {

    override fun apply(it: List<HomeBean>): MainHomeModel {
        return MainHomeModel().apply {
            // Every bean with a non-null type goes into homeOrderList, including types the when
            // below ignores, so the list keeps the order sections arrived in; types "HomeVideo",
            // "Talks", "Other" give ["homevideo", "talks", "other"].
            it.forEach {
                it.type?.let {
                    homeOrderList.add(it.toLowerCase())
                }
                // Matching is case-insensitive and a null type matches no branch; if a type
                // appears twice, the later bean overwrites the field set by the earlier one.
                when (it.type?.toLowerCase()) {
                    "homevideo" -> {
                        video = it.headerVideo
                    }
                    "homeimage" -> {
                        image = it.headerImageUrl
                    }
                    "designer" -> {
                        // Only the first widget is read; items whose conversion returns null are
                        // dropped, and a missing widget or item list sets the field to null rather
                        // than an empty list.
                        designers = it.widgets?.firstOrNull()?.items?.mapNotNull {
                            it.getDesignerModel()
                        }?.let {
                            RealmList<DesignerModel>().apply { addAll(it) }
                        }
                    }
                    "talks" -> {
                        talksVideoHeader = it.headerVideo
                        talks = it.widgets?.firstOrNull()?.items?.mapNotNull {
                            it.getTalkModel()
                        }?.let {
                            RealmList<TalkModel>().apply { addAll(it) }
                        }
                    }
                    "woocomerce" -> {
                        marketItems = it.widgets?.firstOrNull()?.items?.mapNotNull {
                            it.marketModel
                        }?.let {
                            RealmList<MarketItemModel>().apply { addAll(it) }
                        }
                    }
                    "community" -> {
                        community = it.widgets?.firstOrNull()?.items?.mapNotNull {
                            it.communityItemModel
                        }?.let {
                            CommunityModel("ComunityModel", RealmList<CommunityItemModel>().apply {
                                addAll(it)
                            })
                        }
                    }
                    "designersvideo" -> {
                        designersVideos = it.widgets?.firstOrNull()?.items?.mapNotNull {
                            // Each designer video is marked loaded = false as it is converted.
                            it.getDesignerModel()?.apply { loaded = false }
                        }?.let {
                            RealmList<DesignerModel>().apply { addAll(it) }
                        }
                    }
                    "playlists" -> {
                        playlistsUrl = it.link
                        // Uses map rather than mapNotNull, so every item yields a PlaylistModel
                        // even when its id, link or image is null.
                        playlists = it.widgets?.firstOrNull()?.items?.map {
                            PlaylistModel(
                                    id = it.id,
                                    link = it.link,
                                    image = it.image
                            )
                        }?.let {
                            RealmList<PlaylistModel>().apply { addAll(it) }
                        }
                    }

                }
            }
            // Set even for an empty input list, so it only shows that the loop finished.
            isSuccessful = true
        }
    }
}
