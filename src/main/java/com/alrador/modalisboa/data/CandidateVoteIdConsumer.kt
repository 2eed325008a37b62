/*
 * Hands the id of each received CandidateVote straight to the completion callback, unchanged.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.request.CandidateVote

import io.reactivex.functions.Consumer

class CandidateVoteIdConsumer<T>(
    private val completion: (String?) -> Unit
) : Consumer<CandidateVote> {
    override fun accept(vote: CandidateVote) {
        completion(vote.id)
    }
}
