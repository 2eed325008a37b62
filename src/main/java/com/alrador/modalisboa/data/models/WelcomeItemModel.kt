/*
 * Realm-stored item of a welcome section, holding text lines, width and height, and link, embed or
 * url values.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmList
import io.realm.RealmObject

open class WelcomeItemModel : RealmObject() {
    var link: String? = null
    var text: RealmList<String>? = null
    var title: String? = null
    var type: String? = null
    var width: Int? = null
    var embed: String? = null
    var height: Int? = null
    var url: String? = null
}
