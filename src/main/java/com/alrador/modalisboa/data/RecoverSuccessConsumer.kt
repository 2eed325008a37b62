/*
 * Forwards each Boolean from the stream unchanged to the completion callback.
 */
package com.alrador.modalisboa.data

import io.reactivex.functions.Consumer

class RecoverSuccessConsumer(private val completion: (Boolean?) -> Unit) : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        completion(t)
    }
}
