/*
 * Supplies the app's NotificationsCenter hooks. It wraps each outgoing notification's payload as
 * JSON in an intent that opens HomeActivity, and decodes that JSON back into a PayloadModel when
 * asked. The other callbacks do nothing.
 */
package com.alrador.modalisboa.managers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.alrador.modalisboa.ui.HomeActivity

class NotificationManager: NotificationsCenter.NotificationsCenterManager {
    companion object{
        const val EXTRA_NOTIFICATION = "KEY_EXTRA_NOTIFICATION"
    }
    override fun notificationReceived(payloadModel: PayloadModel) { /* DO NOTHING */ }

    override fun notificationOpenDetail(context: Context, extras: Bundle?) { /* DO NOTHING */ }

    override fun notificationClicked(context: Context, extras: Bundle?) { }

    /**
     * Passes null to the callback when the extras lack the JSON key, so intents not built by
     * notificationPendingIntent yield no payload.
     */
    override fun notificationCheck(context: Context, extras: Bundle?, notification: (payloadModel: PayloadModel?) -> Unit) {
        val notificationJson = extras?.getString(EXTRA_NOTIFICATION)
        notification.invoke(if (notificationJson != null) Gson().fromJson(notificationJson, PayloadModel::class.java) else null)
    }

    override fun notificationPendingIntent(context: Context, payloadModel: PayloadModel): PendingIntent {
        val intent = Intent(context, HomeActivity::class.java).apply {
            // If HomeActivity is already on top it is reused rather than stacked again; otherwise
            // the activities above it are cleared.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_NOTIFICATION, Gson().toJson(payloadModel))
        }
        // The request code is the id the notification is about to be posted under, so each
        // notification keeps its own PendingIntent and payload.
        return PendingIntent.getActivity(context, NotificationServiceManager.NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
