/*
 * Reports any error from the stream to the callback as false, discarding the throwable.
 */
package com.alrador.modalisboa.data

import io.reactivex.functions.Consumer

class CandidateVoteErrorConsumer(private val completion: (Boolean) -> Unit): Consumer<Throwable> {
    override fun accept(e: Throwable) {
        completion(false)
    }
}
