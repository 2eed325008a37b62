/*
 * Posts app notifications from two sources: Firebase push messages received by this service, and
 * local event reminders that it schedules with AlarmManager to fire a few minutes before an event.
 * Both paths end in the companion's sendNotification, which first informs NotificationsCenter,
 * then ensures the channel exists, builds the notification and lets the registered manager attach
 * the tap intent. Every post uses the shared NOTIFICATION_ID counter and then advances it.
 * Reminders are set and cancelled through the same alarmPendingIntent, so a cancel matches the
 * alarm it targets.
 */
package com.alrador.modalisboa.managers

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.alrador.modalisboa.R
import com.alrador.modalisboa.helper.AppConstants
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class NotificationServiceManager: FirebaseMessagingService() {

    companion object {
        const val TAG = "MessagingService"

        // ===============================
        // FIREBASE NOTIFICATION
        // ===============================
        private const val NOTIFICATION_CHANNEL = "ModaLisboa Events"
        /**
         * Advanced once per posted notification, so each one gets its own system id and none
         * replaces another; it lives only in memory and starts again at 123 in a new process.
         */
        var NOTIFICATION_ID = 123

        internal fun sendNotification(context: Context, notification: PayloadModel) {
            /**
             * CUSTOM NOTIFICATION
             */

            NotificationsCenter.manager?.notificationReceived(notification)
            // The center's hooks run before anything is built, so they see every payload even if
            // building or posting later throws.
            NotificationsCenter.listener?.notificationReceived()

            /**
             * DEFAULT
             */

            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

            val channelId = createNotificationChannel(context, manager)

            // A null or empty title becomes an empty string; the title line always shows the app
            // name, and the payload title goes in the text.
            val notificationText = if (!TextUtils.isEmpty(notification.title)) notification.title else ""

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(notificationText).setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setChannelId(channelId)

            /**
             * CUSTOM INTENT
             */
            NotificationsCenter.manager?.notificationPendingIntent(context, notification)?.let {
                builder.setContentIntent(it)
            }

            // This is a post-increment: the first post uses 123 and leaves 124, which matches the
            // request code that notificationPendingIntent read just before.
            manager.notify(NOTIFICATION_ID++, builder.build())
        }

        /**
         * Builds the channel id from a fixed prefix and the upper-cased app name, so an app name
         * of Foo gives "ModaLisboa Events_FOO". Before Android O channels do not exist and the id
         * goes unused. Re-creating an existing channel keeps its user-facing behaviour, so changes
         * to lights or vibration here reach only devices that do not have the channel yet.
         */
        private fun createNotificationChannel(context: Context, notificationManager: android.app.NotificationManager): String {
            // NOTE: We must create a NotificationChannel with importance HIGH to show Heads Up Notification.
            val name: String = context.getString(R.string.app_name)
            val channelId = (NOTIFICATION_CHANNEL + "_" + name.uppercase(Locale.getDefault()))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(channelId, name, android.app.NotificationManager.IMPORTANCE_HIGH)
                mChannel.enableLights(true)
                mChannel.lightColor = ContextCompat.getColor(context, R.color.colorAccent)
                mChannel.enableVibration(true)
                notificationManager.createNotificationChannel(mChannel)
            }
            return channelId
        }


        // ===============================
        // LOCAL NOTIFICATION
        // ===============================
        const val NOTIFICATION_LOCAL_TIME = 5

        fun registerScheduledNotification(context: Context, date: Date, id: Int,
                                          url: String?, message: String) {
            val diff = date.time - Date().time
            // toMinutes truncates, so an event 4 min 59 s away gives 4 and is skipped; past dates
            // give a negative difference and are skipped too.
            if (TimeUnit.MILLISECONDS.toMinutes(diff) < NOTIFICATION_LOCAL_TIME) { return }

            val calendar = Calendar.getInstance()
            calendar.time = date
            // An event at 18:00 therefore gets its alarm at 17:55.
            calendar.add(Calendar.MINUTE, -NOTIFICATION_LOCAL_TIME)

            val alarmTimeAtUTC = calendar.timeInMillis

            // Setting an alarm with an equal PendingIntent replaces the earlier alarm, so
            // scheduling the same id twice leaves one alarm.
            val pendingIntent = alarmPendingIntent(context, id, url, message)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // From Android M on, setAndAllowWhileIdle lets the alarm fire during Doze but may
            // deliver it late; older versions use an exact alarm.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTimeAtUTC, pendingIntent)
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTimeAtUTC, pendingIntent)
            }
        }

        /**
         * Rebuilds the same PendingIntent. Matching ignores extras, so only the id (the request
         * code) and the receiver class must equal those used when scheduling.
         */
        fun cancelScheduledNotification(context: Context, id: Int, url: String?, message: String) {
            val pendingIntent = alarmPendingIntent(context, id, url, message)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }

        private fun alarmPendingIntent(context: Context, id: Int, url: String?, message: String): PendingIntent {
            val intent = Intent(context, AppAlarmReceiver::class.java).apply {
                putExtra(AppConstants.ALARM_ID, id)
                putExtra(AppConstants.ALARM_URL, url)
                // The finished text is built here from the event message and the lead time, so
                // AppAlarmReceiver can show it as it is.
                putExtra(AppConstants.ALARM_MESSAGE, context.getString(R.string.alarm_notification_message, message, NOTIFICATION_LOCAL_TIME.toString()))
            }
            return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }

    // ===============================
    // Notifications
    // ===============================
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // there are two types of messages data messages and notification messages.
        // Data messages are handled by onMessageReceived() whether the app is in the foreground or background.
        // Notification messages are only received here in onMessageReceived() when the app is in the foreground.
        // When the app is in the background an automatically generated notification is displayed.
        // When the user taps on the notification they are returned to the app. Messages containing both notification and data payloads are treated as notification messages.
        // The Firebase console always sends notification messages.

        var latestNotification = PayloadModel()
        val currentDate = Date()
        latestNotification.notificationId = currentDate.time.toString()
        latestNotification.date = currentDate
        // Any exception while decoding or posting drops the message; it is logged.
        try {
            val gson = Gson()
            // The data map is turned into a JSON tree so Gson can fill a PayloadModel from it; its
            // keys must match the field names as Gson reads them.
            val payloadModel: PayloadModel? = gson.fromJson(gson.toJsonTree(remoteMessage.data), PayloadModel::class.java)
            if (payloadModel != null) {
                latestNotification.postId = payloadModel.postId
                latestNotification.url = payloadModel.url
                latestNotification.image = payloadModel.image
                // A blank title falls back to the body, so data with only a body shows that body
                // as the title and skips the block below.
                latestNotification.title = if (payloadModel.title.isNullOrBlank()) payloadModel.body else payloadModel.title
                latestNotification.body = payloadModel.body
                latestNotification.type = payloadModel.type
            }
            // The notification part is used only when data gave no title, and it then overwrites
            // the image and body as well.
            if (latestNotification.title.isNullOrBlank()) {
                latestNotification.title = remoteMessage.notification?.title
                latestNotification.image = remoteMessage.notification?.imageUrl?.toString()
                latestNotification.body = remoteMessage.notification?.body
            }
            if (latestNotification.isValid()) {
                sendNotification(this, latestNotification)
            }
        } catch (e: Exception) { Log.e(TAG, "Push message dropped", e) }

    }

    /**
     * The new token is only passed to the superclass; nothing here stores or sends it.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
