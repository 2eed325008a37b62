package com.alrador.modalisboa.data.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A favourite image, keyed by its url.
 */
open class FavoriteModel(
    @PrimaryKey var id: String? = null,
    var image: ImageModel? = null
) : RealmObject()
