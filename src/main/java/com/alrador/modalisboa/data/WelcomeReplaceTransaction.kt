/*
 * Replaces welcome content: WelcomeModel and WelcomeItemModel rows are both deleted, so item rows
 * from earlier content are cleared too, then the new list is written.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.WelcomeItemModel
import com.alrador.modalisboa.data.models.WelcomeModel
import io.realm.Realm
import io.realm.RealmModel

class WelcomeReplaceTransaction(private val realm: Realm, private val item: List<RealmModel>):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.delete(WelcomeModel::class.java)
        this.realm.delete(WelcomeItemModel::class.java)
        this.realm.insertOrUpdate(item)
    }
}
