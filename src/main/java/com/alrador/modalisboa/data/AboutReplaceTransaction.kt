/*
 * Replaces every stored AboutModel row with the given list in one Realm transaction, deleting
 * first so only the new rows remain.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.AboutModel
import io.realm.Realm
import io.realm.RealmModel

class AboutReplaceTransaction(private val realm: Realm, private val item: List<RealmModel>):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.delete(AboutModel::class.java)
        this.realm.insertOrUpdate(item)
    }
}
