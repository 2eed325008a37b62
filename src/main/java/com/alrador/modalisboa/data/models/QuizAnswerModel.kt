/*
 * One quiz answer: its text and whether it is the correct choice.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmObject

open class QuizAnswerModel: RealmObject() {
    var text: String? = null
    /**
     * The type is nullable but the value starts as false.
     */
    var isCorrect: Boolean? = false
}
