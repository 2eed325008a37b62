package com.alrador.modalisboa.managers

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Listener for the subscription to a topic in the Firebase server.
 *
 * Here is where the new subscribed topic is saved to the local preferences.
 */
internal class SubscribeCompleteListener(
    /** The context where the listeners are being called. */
    private val context: Context,
    /** The topic not yet subscribed. */
    private val subscribingTopic: String
) : OnCompleteListener<Void> {

    /**
     * A failed subscription writes nothing, so the topic stays unsaved and a later subscribe call
     * will try again.
     */
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            NotificationsCenter.saveTopic(this.context, this.subscribingTopic)
        }
    }
}
