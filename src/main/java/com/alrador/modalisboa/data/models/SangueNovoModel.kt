/*
 * Single Realm record, keyed by a fixed default id, grouping candidate designers, jury persons,
 * and backstage and collection image lists, each null until assigned.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SangueNovoModel : RealmObject() {

    @PrimaryKey
    var id = "SangueNovoModel-Main"

    var candidates: RealmList<DesignerModel>? = null
    var juries: RealmList<PersonModel>? = null

    var backstage: RealmList<ImageModel>? = null
    var collection: RealmList<ImageModel>? = null
}
