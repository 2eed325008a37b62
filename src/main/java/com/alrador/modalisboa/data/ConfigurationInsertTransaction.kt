/*
 * Saves one ConfigurationModel in a Realm transaction; insertOrUpdate overwrites an existing row
 * that has a matching primary key.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.ConfigurationModel
import io.realm.Realm

class ConfigurationInsertTransaction(private val realm: Realm, private val item: ConfigurationModel):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.insertOrUpdate(item)
    }
}
