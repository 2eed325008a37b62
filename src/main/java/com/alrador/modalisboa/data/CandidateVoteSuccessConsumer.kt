/*
 * Sends the response's success flag to the callback; a null flag counts as false, since it is
 * compared with true.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.request.VoteBean
import io.reactivex.functions.Consumer

class CandidateVoteSuccessConsumer(private val completion: (Boolean) -> Unit): Consumer<VoteBean> {
    override fun accept(bean: VoteBean) {
        completion(bean.success == true)
    }
}
