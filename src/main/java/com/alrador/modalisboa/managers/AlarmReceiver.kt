/*
 * Turns a received alarm broadcast into an event notification, reading an id and a message from
 * the intent extras and posting them through NotificationServiceManager.
 */
package com.alrador.modalisboa.managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alrador.modalisboa.helper.AppConstants

class AlarmReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val alarmId = intent?.extras?.getInt(AppConstants.ALARM_ID)
        val alarmMessage = intent?.extras?.getString(AppConstants.ALARM_MESSAGE)

        val latestNotification = PayloadModel()
        latestNotification.notificationId = System.currentTimeMillis().toString()
        // A missing intent or missing extras gives a null id and the string "null"; extras without
        // the key give 0.
        latestNotification.postId = alarmId.toString()
        latestNotification.title = alarmMessage
        latestNotification.type = PayloadModel.Type.Event.value

        NotificationServiceManager.sendNotification(context!!, latestNotification)
    }
}
