/*
 * A quiz question paired with its answers as a Realm list, which may be null.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmList
import io.realm.RealmObject

open class QuizModel: RealmObject() {
    var question: String? = null
    var answers: RealmList<QuizAnswerModel>? = null
}
