/*
 * On any error, passes null to the completion callback; the throwable is ignored.
 */
package com.alrador.modalisboa.data

import io.reactivex.functions.Consumer

class RegisterErrorConsumer(private val completion: (String?) -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        completion(null)
    }
}
