/*
 * Turns any error into a null id for the completion callback and drops the throwable itself.
 */
package com.alrador.modalisboa.data

import io.reactivex.functions.Consumer

class CandidateVoteIdErrorConsumer<T>(
        private val completion: (String?) -> Unit
) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        completion(null)
    }
}
