/*
 * Replaces any saved LoginModel rows with the given one; the delete runs first, so earlier logins
 * are gone before insertion.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.LoginModel
import io.realm.Realm

class LoginReplaceTransaction(private val realm: Realm, private val loginModel: LoginModel):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.delete(LoginModel::class.java)
        this.realm.insertOrUpdate(loginModel)
    }
}
