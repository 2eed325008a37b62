/*
 * Persists a keyword in Realm, where only non-blank text counts as valid.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmObject

open class KeywordModel(
    var text: String? = null,
    var size: Int? = null,
    var style: Int? = null
) : RealmObject() {
    fun isValidKeyword() = !text.isNullOrBlank()
}
