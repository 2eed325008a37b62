/*
 * Turns any stream error into a null item for the callback, so null is the caller's only sign of
 * failure.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.CommunityItemModel
import io.reactivex.functions.Consumer

class CommunityItemErrorConsumer(private val completion: (CommunityItemModel?) -> Unit): Consumer<Throwable> {
    override fun accept(e: Throwable) {
        completion(null)
    }
}
