package com.alrador.modalisboa.managers

import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.collections.emptySet

/**
 * Class responsible for the app notifications logic, from setup to the notification actions and content.
 *
 * It also handles de subscription and unsubscribing of topics by saving them in the app preferences.
 *
 * To handle the notification actions and content, please, implement the methods of the
 * [NotificationsCenterManager] protocol. The methods are fired every time a notification is received and/or clicked.
 *
 * To update the UI when a notification has been received, set a listener
 * of [NotificationsCenterListener] to be triggered by the [notificationReceived] method.
 */
class NotificationsCenter {

    /**
     * The manager and listener are process-wide: assigning either replaces the previous one, and
     * both stay null until set.
     */
    companion object {

        // Shared preferences
        private const val PREFERENCES_FILE = "NotificationsManagerPreferences"
        /**
         * The key shares the file's name; keys live inside that file, so this does not clash with
         * the file itself.
         */
        private const val PREFERENCES_TOPICS = "NotificationsManagerPreferences"
        /** Key */
        private const val PREFERENCES_CODE = "NotificationsManagerPreferencesCode"

        // Variables
        var manager: NotificationsCenterManager? = null
        var listener: NotificationsCenterListener? = null

        // Shared

        private fun getSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
        }

        private fun getTopicsSubscribed(context: Context): MutableList<String> {
            // The set returned by getStringSet must not be edited in place; toMutableList copies
            // it so callers can add or remove freely. A missing key gives an empty list.
            return getSharedPreferences(context).getStringSet(PREFERENCES_TOPICS, emptySet())?.toMutableList()
                ?: mutableListOf()
        }

        /**
         * Adding an already saved topic is harmless, because toSet collapses the duplicate before
         * writing.
         */
        internal fun saveTopic(context: Context, topic: String) {
            val topics = getTopicsSubscribed(context)
            topics.add(topic)
            getSharedPreferences(context).edit().putStringSet(PREFERENCES_TOPICS, topics.toSet()).apply()
        }

        /**
         * Removing a topic that is not saved leaves the set unchanged but still writes it back.
         */
        internal fun removeTopic(context: Context, topic: String) {
            val topics = getTopicsSubscribed(context)
            topics.remove(topic)
            getSharedPreferences(context).edit().putStringSet(PREFERENCES_TOPICS, topics.toSet()).apply()
        }

        /**
         * Returns null until saveLastCode has stored a code.
         */
        private fun getLastCode(context: Context): String? {
            return getSharedPreferences(context).getString(PREFERENCES_CODE, null)
        }

        private fun saveLastCode(context: Context, code: String) {
            getSharedPreferences(context).edit().putString(PREFERENCES_CODE, code).apply()
        }

        /**
         * The saved topic set is updated only after the server confirms. For example, "news.pt" is
         * saved as "news_pt".
         */
        fun subscribe(context: Context, topic: String) {
            // Topics are used with dots replaced by underscores
            val formattedTopic = topic.replace(".", "_")
            // The check uses the formatted name, because that is the form saveTopic stores. A
            // second call made before the first completes is not stopped here.
            if (getTopicsSubscribed(context).contains(formattedTopic)) {
                return
            }
            val completeListener = SubscribeCompleteListener(context, formattedTopic)
            FirebaseMessaging.getInstance().subscribeToTopic(formattedTopic).addOnCompleteListener(completeListener)
        }

        fun unsubscribe(context: Context, topic: String) {
            val formattedTopic = topic.replace(".", "_")
            // A topic never recorded locally sends no request, even if the server still holds the
            // subscription.
            if (!getTopicsSubscribed(context).contains(formattedTopic)) {
                return
            }
            val completeListener = UnsubscribeCompleteListener(context, formattedTopic)
            FirebaseMessaging.getInstance().unsubscribeFromTopic(formattedTopic).addOnCompleteListener(completeListener)
        }
    }

    /**
     * A interface for the manager of the notifications.
     *
     * Implement the methods here so that you can handle how the
     * payload(notification content) is generated, in order to show it to the user,and
     * what to do when the notification has been opened.
     */
    interface NotificationsCenterManager {

        /**
         * Called every time a notification has been received.
         *
         * @param payload The payload in the notification's message.
         */
        fun notificationReceived(payload: PayloadModel)

        /**
         * Called every time a notification has been pressed.
         *
         * @param context The context to get/send the extras.
         * @param extras The bundle with the notification's payload.
         */
        fun notificationClicked(context: Context, extras: Bundle?)

        /**
         * Method called in order to show the detail referenced by the notification's payload.
         *
         * @param context The context to get/send the extras.
         * @param extras The extra parameters received, with the details to open.
         */
        fun notificationOpenDetail(context: Context, extras: Bundle?)

        /**
         * Creates the pending intent to be used by the notification.
         *
         * @param context The context to create the intent with.
         * @param payload The extra parameters received in the notification body, to show the notification.
         * @return The pending intent for the notification.
         */
        fun notificationPendingIntent(context: Context, payload: PayloadModel): PendingIntent

        /**
         * Method used when the intent's bundle is from a [PayloadModel]
         *
         * Reads the notification from the given extras and hands it to [notification].
         *
         * @param context The context to get/send the extras.
         * @param extras The extra parameters to check.
         * @param notification Called with the notification found in the extras.
         */
        fun notificationCheck(
                context: Context,
                extras: Bundle?,
                notification: (PayloadModel?) -> Unit
        )
    }

    /**
     * An interface to listen to notifications received.
     *
     * This interface allows to update the UI(views) when a notification is received.
     */
    interface NotificationsCenterListener {
        /**
         * Called every time a notification has been received.
         */
        fun notificationReceived()
    }
}
