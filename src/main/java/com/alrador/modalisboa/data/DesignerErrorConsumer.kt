/*
 * Maps any stream error to a null designer for the callback, discarding the throwable itself.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.DesignerModel
import io.reactivex.functions.Consumer

class DesignerErrorConsumer(private val completion: (DesignerModel?) -> Unit): Consumer<Throwable> {
    override fun accept(e: Throwable) {
        completion(null)
    }
}
