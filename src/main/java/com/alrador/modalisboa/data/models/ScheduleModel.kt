/*
 * Realm-persisted schedule entry whose postType is mapped to a PayloadModel.Type by a computed
 * getter, and that mapping in turn decides whether the entry has a detail view.
 */
package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.managers.PayloadModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.Locale

open class ScheduleModel(
    @PrimaryKey
    var id: String? = null,

    var link: String? = null,
    var title: String? = null,
    var image: String? = null,
    var type: String? = null,
    var detailsLink: String? = null,

    var excerpt: String? = null,
    var description: String? = null,
    var fromDate : Date? = null,

    var postId: String? = null,
    var postType: String? = null
) : RealmObject() {

    /**
     * A blank postId, a blank postType or an unrecognised postType each rule out a detail view.
     */
    val hasDetail
        get() = !(postId.isNullOrBlank() || (postType.isNullOrBlank())) && (scheduleType != null)

    /**
     * Matching is exact against each type's value lowercased with the default locale, so postType
     * must already be lowercase; any other string, or null, yields null.
     */
    val scheduleType
        get() = when(postType) {
            PayloadModel.Type.Designers.value.lowercase(Locale.getDefault()) -> PayloadModel.Type.Designers
            PayloadModel.Type.Talks.value.lowercase(Locale.getDefault()) -> PayloadModel.Type.Talks
            PayloadModel.Type.Community.value.lowercase(Locale.getDefault()) -> PayloadModel.Type.Community
            PayloadModel.Type.Welcome.value.lowercase(Locale.getDefault()) -> PayloadModel.Type.Welcome
            PayloadModel.Type.NewBlood.value.lowercase(Locale.getDefault()) -> PayloadModel.Type.NewBlood
            else -> null
        }

}
