/*
 * Stores an image as a favorite keyed by its URL; images without a URL all get the id "-" and so
 * share a single key.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.FavoriteModel
import com.alrador.modalisboa.data.models.ImageModel
import io.realm.Realm

class FavoriteImageInsertTransaction(private val realm: Realm, private val item: ImageModel):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.insertOrUpdate(FavoriteModel(item.url?:"-", item))
    }
}
