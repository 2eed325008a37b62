/*
 * Clears every stored LoginModel row in a Realm transaction, leaving no saved login.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.LoginModel
import io.realm.Realm

class LoginDeleteTransaction(private val realm: Realm):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.delete(LoginModel::class.java)
    }
}
