package com.alrador.modalisboa.data.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A schedule entry in the user's agenda, keyed by the entry's id.
 */
open class FavoriteScheduleModel(
    @PrimaryKey var id: String? = null,
    var scheduleId: String? = null
) : RealmObject()
