/*
 * Realm record for one market entry, keyed by id, with name, text, link, image URL and tag
 * strings; all-default parameters give Realm a no-argument constructor.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MarketItemModel(
    @PrimaryKey var id: String? = null,
    var name: String? = null,
    var text: String? = null,
    var link: String? = null,
    var img: String? = null,
    var tags: RealmList<String>? = null
): RealmObject()
