/*
 * Ignores the throwable and calls the completion callback with null for every error it receives.
 */
package com.alrador.modalisboa.data

import io.reactivex.functions.Consumer

class RequestTalkErrorConsumer<T>(
        private val completion: (String?) -> Unit
) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        completion(null)
    }
}
