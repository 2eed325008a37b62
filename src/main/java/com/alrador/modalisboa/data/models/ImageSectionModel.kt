/*
 * Persists a titled group of images in Realm, with two columns and vertical layout as defaults.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmList
import io.realm.RealmObject

open class ImageSectionModel(
    var title: String? = null,
    var url: String? = null,
    var items: RealmList<ImageModel>? = null,
    var spanCount: Int? = 2,
    var isHorizontal: Boolean? = false
) : RealmObject()
