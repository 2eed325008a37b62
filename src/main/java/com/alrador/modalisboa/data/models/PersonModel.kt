/*
 * Realm record of a person's name, role, image and text, with no primary key.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmObject

open class PersonModel(
    var name: String? = null,
    var role: String? = null,
    var image: String? = null,
    var text: String? = null
): RealmObject()
