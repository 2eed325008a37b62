/*
 * On any error, reports false to the completion callback, ignoring the throwable.
 */
package com.alrador.modalisboa.data

import io.reactivex.functions.Consumer

class SchedulesErrorConsumer(private val completion: (Boolean?) -> Unit) : Consumer<Throwable>{
    override fun accept(t: Throwable?) {
        completion(false)
    }
}
