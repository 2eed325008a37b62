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
     * The callback receives null when the extra is absent. Malformed JSON makes Gson throw before
     * the callback runs.
     */
    override fun notificationCheck(context: Context, extras: Bundle?, notification: (payloadModel: PayloadModel?) -> Unit) {
        val notificationDN = extras?.getString(EXTRA_NOTIFICATION)
        notification.invoke(if (notificationDN != null) Gson().fromJson(notificationDN, PayloadModel::class.java) else null)
    }

    override fun notificationPendingIntent(context: Context, payloadModel: PayloadModel): PendingIntent {
        // SINGLE_TOP with CLEAR_TOP reuses an existing HomeActivity on top of the stack and
        // delivers this intent to it instead of stacking a new copy.
        val intent = Intent(context, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_NOTIFICATION, Gson().toJson(payloadModel))
        }
        // Request code 0 plus FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, and each call replaces its extras with the newest payload.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
