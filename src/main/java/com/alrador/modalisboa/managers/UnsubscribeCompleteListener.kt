package com.alrador.modalisboa.managers

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Listener for the unsubscription from a topic in the Firebase server.
 *
 * Here is where the unsubscribed topic is removed from the local preferences.
 */
internal class UnsubscribeCompleteListener(
    /** The context where the listeners are being called. */
    private val context: Context,
    /** The topic being unsubscribed. */
    private val unsubscribingTopic: String
) : OnCompleteListener<Void> {

    /**
     * A failed unsubscription keeps the topic saved, so unsubscribe still sees it and a later call
     * will try again.
     */
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            NotificationsCenter.removeTopic(this.context, this.unsubscribingTopic)
        }
    }
}
