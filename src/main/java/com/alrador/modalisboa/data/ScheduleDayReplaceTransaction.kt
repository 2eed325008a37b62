/*
 * Replaces all ScheduleDayModel rows with the given items; deleting first means days absent from
 * the new list do not survive.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.ScheduleDayModel
import io.realm.Realm
import io.realm.RealmModel

class ScheduleDayReplaceTransaction(private val realm: Realm, private val items: List<RealmModel>):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.delete(ScheduleDayModel::class.java)
        this.realm.insertOrUpdate(items)
    }
}
