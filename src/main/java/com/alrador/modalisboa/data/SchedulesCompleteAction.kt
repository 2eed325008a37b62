/*
 * When the stream completes, reports true to the completion callback.
 */
package com.alrador.modalisboa.data

import io.reactivex.functions.Action

class SchedulesCompleteAction(private val completion: (Boolean?) -> Unit) : Action{
    override fun run() {
        completion(true)
    }
}
