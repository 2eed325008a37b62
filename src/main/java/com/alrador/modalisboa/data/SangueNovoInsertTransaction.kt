/*
 * Writes one SangueNovoModel in a Realm transaction without deleting existing rows first, unlike
 * the replace transactions.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.SangueNovoModel
import io.realm.Realm

class SangueNovoInsertTransaction(private val realm: Realm, private val item: SangueNovoModel):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.insertOrUpdate(item)
    }
}
