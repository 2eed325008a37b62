package com.alrador.modalisboa.data.models

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Item for an AboutModel.
 */
open class AboutItemModel(
    var text: RealmList<String>? = null,
    var title: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var url: String? = null,

    var type: String? = null,
    var link: String? = null

) : RealmObject()
