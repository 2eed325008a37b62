/*
 * Realm object for app configuration under a fixed default primary key, holding photo booth
 * frames, a topic, a program and the minimum Android version as a string.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConfigurationModel(
    @PrimaryKey
    var id: String? = "ConfigurationModel",
    var photoBooth: RealmList<PhotobootFrameModel>? = null,
    var topic: String? = null,
    var androidMinimumVersion: String? = null,
    var program: String? = null
): RealmObject()
