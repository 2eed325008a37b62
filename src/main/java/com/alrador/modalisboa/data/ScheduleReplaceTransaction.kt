/*
 * Clears every stored ScheduleModel before inserting the items, so the stored schedules match the
 * new list.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.ScheduleModel
import io.realm.Realm
import io.realm.RealmModel

class ScheduleReplaceTransaction(private val realm: Realm, private val items: List<RealmModel>):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.delete(ScheduleModel::class.java)
        this.realm.insertOrUpdate(items)
    }
}
