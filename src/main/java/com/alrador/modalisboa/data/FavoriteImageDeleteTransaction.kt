/*
 * Deletes the FavoriteModel whose id is the image URL, or "-" when the URL is null, matching the
 * insert side; when no row matches, nothing is deleted.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.FavoriteModel
import com.alrador.modalisboa.data.models.ImageModel
import io.realm.Realm

class FavoriteImageDeleteTransaction(private val realm: Realm, private val item: ImageModel):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.where(FavoriteModel::class.java).equalTo("id", item.url?:"-").findFirst()?.deleteFromRealm()
    }
}
