/*
 * On any error, calls the completion with the current time and false; the throwable is ignored.
 */
package com.alrador.modalisboa.data

import io.reactivex.functions.Consumer
import java.util.Date

class ProgramErrorConsumer(private val completion: (Date,Boolean?) -> Unit):Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        completion(Date(),false)
    }
}
