/*
 * Realm object holding the list of community items, with a primary key that defaults to a fixed
 * string.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommunityModel(
    @PrimaryKey
    var id: String? = "ComunityModel",
    var images: RealmList<CommunityItemModel>? = null
): RealmObject()
