/*
 * Reports any error from the stream to the callback as false and drops the throwable.
 */
package com.alrador.modalisboa.data

import io.reactivex.functions.Consumer

class ConfigurationErrorConsumer(private val completion: (Boolean) -> Unit): Consumer<Throwable> {
    override fun accept(e: Throwable) {
        completion(false)
    }
}
