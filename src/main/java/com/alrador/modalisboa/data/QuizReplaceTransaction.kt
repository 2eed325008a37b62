/*
 * Swaps the stored quiz for a new list: QuizModel and QuizAnswerModel rows are deleted first, so
 * answers from an old quiz cannot linger, then the items are inserted.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.QuizAnswerModel
import com.alrador.modalisboa.data.models.QuizModel
import io.realm.Realm
import io.realm.RealmModel

class QuizReplaceTransaction(private val realm: Realm, private val item: List<RealmModel>):
    Realm.Transaction {
    override fun execute(realm: Realm) {
        this.realm.delete(QuizModel::class.java)
        this.realm.delete(QuizAnswerModel::class.java)
        this.realm.insertOrUpdate(item)
    }
}
