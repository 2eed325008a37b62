/*
 * Realm object for one entry inside a community tab. Every field is nullable and defaults to null,
 * and text keeps its lines as a RealmList.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmList
import io.realm.RealmObject

open class CommunityTabItemModel(
    var embed: String? = null,
    var text: RealmList<String>? = null,
    var name: String? = null,
    var title: String? = null,
    var url: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var fontWeight: Int? = null,
    var fontSize: Int? = null,
): RealmObject()
