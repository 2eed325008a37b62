/*
 * Reports any login stream error to the completion callback as a null LoginModel, ignoring the
 * throwable.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.LoginModel
import io.reactivex.functions.Consumer

class LoginErrorConsumer(private val completion: (LoginModel?) -> Unit): Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        completion.invoke(null)
    }
}
