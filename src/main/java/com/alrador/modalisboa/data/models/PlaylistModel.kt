/*
 * Realm record of a playlist, keyed by id, holding its link and an image URL.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PlaylistModel(
    @PrimaryKey var id: String? = null,
    var link: String? = null,
    var image: String? = null
): RealmObject()
