/*
 * Realm-stored welcome section whose type string and item list decide which Type it maps to; each
 * Type carries a priority number.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmList
import io.realm.RealmObject

open class WelcomeModel : RealmObject() {

    /**
     * Video, Text and Image all share priority 1, so only Covid (2) and Partner (3) stand apart.
     */
    enum class Type(val priority: Int){
        Video(1),
        Text(1),
        Partner(3),
        Image(1),
        Covid(2);
    }

    var description: String? = null
    var items: RealmList<WelcomeItemModel>? = null
    var link: String? = null
    var title: String? = null
    var type: String? = null

    fun getTypeValue(): Type? {
        // Only an empty list yields no type; a missing list still maps the type string
        if (items?.isEmpty() == true) return null
        // A null or unknown type string gives null; for example "video" without the s does not
        // match.
        return when (type) {
            "videos" -> Type.Video
            "text" -> Type.Text
            "images" -> Type.Image
            "covid" -> Type.Covid
            "partners" -> Type.Partner
            else -> null
        }
    }
}
