/*
 * A Realm-stored About section; getTypeEnum maps its type string to AboutModelEnum.
 */
package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.ui.about.models.AboutModelEnum

import io.realm.RealmList
import io.realm.RealmObject

open class AboutModel(
        var title: String? = null,
        var type: String? = null,
        var items: RealmList<AboutItemModel>? = null
) : RealmObject() {
    /**
     * Only the exact lower-case strings text and partners map, to Contact and Partner; any other
     * value, including null, gives null.
     */
    fun getTypeEnum(): AboutModelEnum? {
        return when (type) {
            "text" -> AboutModelEnum.Contact
            "partners" -> AboutModelEnum.Partner
            else -> null
        }
    }
}
