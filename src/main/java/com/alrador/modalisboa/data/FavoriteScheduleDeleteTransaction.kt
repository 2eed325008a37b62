/*
 * Deletes the FavoriteScheduleModel whose id equals the schedule's id; when findFirst returns
 * null, the ?. call skips the deletion.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.FavoriteScheduleModel
import com.alrador.modalisboa.data.models.ScheduleModel
import io.realm.Realm

class FavoriteScheduleDeleteTransaction(private val realm: Realm, private val schedule: ScheduleModel):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.where(FavoriteScheduleModel::class.java).equalTo("id", schedule.id).findFirst()?.deleteFromRealm()
    }
}
