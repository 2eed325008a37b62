/*
 * Receives the alarms set by NotificationServiceManager.registerScheduledNotification and posts
 * them as event notifications; boot and date-change broadcasts also reach it but are ignored.
 */
package com.alrador.modalisboa.managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.alrador.modalisboa.helper.AppConstants

class AppAlarmReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Logged for every broadcast, including the ignored ones.
        Log.d("NOTIFICATIONTEST", ">>> ALARMTICK")
        // Boot and date-change broadcasts post nothing; only the scheduled alarm posts.
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED -> { }
            Intent.ACTION_DATE_CHANGED -> { }
            else -> postNotification(context, intent)
        }
    }

    /**
     * Reads the three extras written by NotificationServiceManager.alarmPendingIntent; the message
     * extra already holds the finished reminder text.
     */
    private fun postNotification(context: Context?, intent: Intent?) {
        val alarmId = intent?.extras?.getInt(AppConstants.ALARM_ID)
        val alarmUrl = intent?.extras?.getString(AppConstants.ALARM_URL)
        val alarmMessage = intent?.extras?.getString(AppConstants.ALARM_MESSAGE)

        val latestNotification = PayloadModel()
        latestNotification.notificationId = System.currentTimeMillis().toString()
        latestNotification.postId = alarmId.toString()
        latestNotification.url = alarmUrl
        latestNotification.title = alarmMessage
        latestNotification.type = PayloadModel.Type.Event.value

        // The payload is posted under the shared NOTIFICATION_ID counter, not under alarmId, and a
        // null context throws here.
        NotificationServiceManager.sendNotification(context!!, latestNotification)
    }
}
