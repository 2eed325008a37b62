/*
 * Marks a schedule as favorite by storing a FavoriteScheduleModel built with the schedule's id in
 * both arguments; the delete transaction looks it up by that id.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.FavoriteScheduleModel
import com.alrador.modalisboa.data.models.ScheduleModel
import io.realm.Realm

class FavoriteScheduleInsertTransaction(private val realm: Realm, private val schedule: ScheduleModel):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.insertOrUpdate(FavoriteScheduleModel(schedule.id, schedule.id))
    }
}
