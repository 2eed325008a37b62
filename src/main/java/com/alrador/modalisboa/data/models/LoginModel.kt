/*
 * Persists a login response in Realm and maps the snake_case name fields through Gson. A response
 * counts as successful only when an id came back.
 */
package com.alrador.modalisboa.data.models

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LoginModel : RealmObject() {

    /**
     * Every instance shares this default key, so Realm can hold at most one row with it.
     */
    @PrimaryKey
    var primaryKey: String? = "LoginModel"
    var response: String? = null
    var id: Int? = null
    var username: String? = null
    var nickname: String? = null
    var email: String? = null
    var url: String? = null
    var description: String? = null
    var link: String? = null
    var locale: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null
    var name: String? = null
    var code: String? = null
    var message: String? = null
    var slug: String? = null
    var status: String? = null

    val isSuccessful get() = (id != null)
}
