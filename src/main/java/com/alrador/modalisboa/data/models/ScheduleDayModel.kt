package com.alrador.modalisboa.data.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A day of the programme, "yyyy-MM-dd"; the day itself is the key, so a day is stored once.
 */
open class ScheduleDayModel(
    @PrimaryKey var date: String? = null
) : RealmObject()
