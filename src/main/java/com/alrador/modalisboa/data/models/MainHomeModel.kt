/*
 * Holds the home screen content as one Realm object: a community entry, lists of designers,
 * designer videos, market items, playlists and talks, plus media URLs and the strings in
 * homeOrderList.
 */
package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.helper.AppConstants
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class MainHomeModel: RealmObject() {

    @PrimaryKey
    var id: String = "MainHomeModel-Main"// only one object of this class will be added to the DB, so the hardcoded primaryKey
    var isSuccessful: Boolean = false
    var community: CommunityModel? = null
    var designers: RealmList<DesignerModel>? = null
    var designersVideos: RealmList<DesignerModel>? = null
    var marketItems: RealmList<MarketItemModel>? = null
    var playlists: RealmList<PlaylistModel>? = null
    var playlistsUrl: String? = null
    var talks: RealmList<TalkModel>? = null
    var talksVideoHeader: String? = null
    var image: String? = null
    var video: String? = null
    /**
     * Unlike the other lists, this one starts empty rather than null, so callers can read it
     * without a null check.
     */
    var homeOrderList = RealmList<String>()

    /**
     * Compares the device's current time with AppConstants.eventEndingDate, so the result can flip
     * from false to true between two calls once that moment passes.
     */
    fun eventEnded(): Boolean = Date().after(AppConstants.eventEndingDate)
}
