/*
 * On any error, reports false to the completion callback and ignores the throwable.
 */
package com.alrador.modalisboa.data

import io.reactivex.functions.Consumer

class RecoverErrorConsumer(private val completion: (Boolean?) -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        completion(false)
    }
}
