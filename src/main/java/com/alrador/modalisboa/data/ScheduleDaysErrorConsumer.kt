/*
 * On any error, calls the completion with the current time, discarding the throwable.
 */
package com.alrador.modalisboa.data

import io.reactivex.functions.Consumer
import java.util.Date

class ScheduleDaysErrorConsumer(private val completion: (Date) -> Unit) : Consumer<Throwable>{
    override fun accept(t: Throwable?) {
        completion(Date())
    }
}
