/*
 * Tests push notifications: topic subscription when the home starts, notifications posted from
 * data messages, and taps on those notifications. FirebaseMessaging.subscribeToTopic is replaced
 * by a shadow that records each topic and answers with a finished Task. receive builds a
 * NotificationServiceManager and hands it a RemoteMessage, the way the host delivers one. tap
 * reads back the intent wrapped in the last posted notification's PendingIntent. HomeActivity,
 * created with that intent or handed it through newIntent, either starts a detail screen (checked
 * by assertOpened) or switches its own navigation destination.
 */
package com.alrador.modalisboa.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.navigation.findNavController
import com.alrador.eventsserver.EventsServer
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.R
import com.alrador.modalisboa.managers.NotificationServiceManager
import com.alrador.modalisboa.ui.HomeActivity
import com.alrador.modalisboa.ui.community.CommunityDetailActivity
import com.alrador.modalisboa.ui.designers.DesignerInfoActivity
import com.alrador.modalisboa.ui.talks.TalkDetailActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

/**
 * The shadow applies to every test in the class, so no call reaches the real subscribeToTopic.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [NotificationsTest.AcknowledgingFirebaseServer::class])
class NotificationsTest {

    /** Firebase's server is not rebuilt: this stands in for its answer to a topic subscription. */
    @Implements(FirebaseMessaging::class)
    class AcknowledgingFirebaseServer {
        companion object {
            /**
             * Kept in the companion because Robolectric creates the shadow instances; cleared in
             * startServer so each test starts with an empty list.
             */
            val topics = mutableListOf<String>()
        }

        @Implementation
        fun subscribeToTopic(topic: String): Task<Void> {
            // Records the topic, then returns a Task already completed with a null result so the
            // caller's success path runs at once.
            topics += topic
            return Tasks.forResult(null)
        }
    }

    private val server = EventsServer()
    /**
     * Getters, so each use reads the current application and notification list.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every notification posted through the notification manager so far, in posting order.
     */
    private val posted get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun startServer() {
        AcknowledgingFirebaseServer.topics.clear()
        server.start(0)
        System.setProperty("events.base", server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper, its clock included, until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // A wall-clock deadline of 15 s; check throws "timed out" once it passes.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor runs the main looper and advances its clock by 50 ms, so posted and delayed
            // tasks both run; the sleep gives background threads time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Hands the messaging service a data message, as the host does when one arrives. */
    private fun receive(vararg data: Pair<String, String>) {
        // Each call creates a fresh service and calls onMessageReceived directly.
        Robolectric.buildService(NotificationServiceManager::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("to").setData(mapOf(*data)).build())
    }

    /**
     * A complete data message. detailLink and imageUrl are absolute URLs on the local server, and
     * title becomes "New: <type> <id>".
     */
    private fun message(type: String, id: String, link: String) = arrayOf(
        "id" to id, "type" to type, "title" to "New: $type $id", "body" to "Open it in the app",
        "detailLink" to server.baseUrl + link, "imageUrl" to "${server.baseUrl}/images/header.png")

    /** The intent that tapping the notification of such a message sends. */
    private fun tap(type: String, id: String, link: String): Intent {
        receive(*message(type, id, link))
        // posted.last() is the notification the message just produced; savedIntent is the Intent
        // its PendingIntent wraps.
        return shadowOf(posted.last().contentIntent).savedIntent
    }

    private fun assertOpened(activity: HomeActivity, screen: Class<*>, id: String, link: String) {
        // nextStartedActivity consumes the intent, so each assertOpened sees only the latest
        // start.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(screen.name, started.component?.className)
        assertEquals(id, started.getStringExtra("EXTRA_ID"))
        // EXTRA_URL must carry the absolute detail link that came with the message.
        assertEquals(server.baseUrl + link, started.getStringExtra("EXTRA_URL"))
    }

    @Test
    fun startSubscribesToAppAndLanguageTopicsOnce() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The preferences file and the key inside it share one name.
        val saved = app.getSharedPreferences("NotificationsManagerPreferences", Context.MODE_PRIVATE)
        // Subscription finishes asynchronously, so the test waits until the saved set holds both
        // topics.
        waitFor { saved.getStringSet("NotificationsManagerPreferences", null)?.size == 2 }
        // The app's topic comes first, then the same topic with the language suffix _en.
        assertEquals(listOf("com-modalisboa-app_android", "com-modalisboa-app_android_en"), AcknowledgingFirebaseServer.topics)
        assertEquals(setOf("com-modalisboa-app_android", "com-modalisboa-app_android_en"),
            saved.getStringSet("NotificationsManagerPreferences", null))

        // saved topics are not asked for again
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertEquals(2, AcknowledgingFirebaseServer.topics.size)
    }

    @Test
    fun dataMessagePostsNotificationAndOneWithoutIdOrLinkPostsNone() {
        receive(*message("designer", "101", "/wp-json/shout/v2/designers/101"))
        val notification = posted.single()
        // The message's title becomes the notification's text, while the title is the app's name.
        assertEquals("New: designer 101", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Every tap leads back into HomeActivity, which decides what to open.
        assertEquals(HomeActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)

        // Without an id, the message posts nothing.
        receive(*message("designer", "101", "/wp-json/shout/v2/designers/101").filter { it.first != "id" }.toTypedArray())
        // Without a detailLink, the message posts nothing either.
        receive(*message("designer", "101", "/wp-json/shout/v2/designers/101").filter { it.first != "detailLink" }.toTypedArray())
        assertEquals(1, posted.size)
    }

    @Test
    fun tappedNotificationOpensDesignerTalkAndCommunityScreens() {
        val designer = tap("designer", "101", "/wp-json/shout/v2/designers/101")
        // a later notification leaves the earlier one's payload its own
        val talk = tap("talk", "301", "/wp-json/shout/v2/talks/301")
        // FLAG_ACTIVITY_SINGLE_TOP lets a running HomeActivity receive the tap through onNewIntent
        // instead of being stacked again.
        assertTrue(designer.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        // Created with the designer tap, so the intent is handled during creation.
        val home = Robolectric.buildActivity(HomeActivity::class.java, designer).setup()
        assertOpened(home.get(), DesignerInfoActivity::class.java, "101", "/wp-json/shout/v2/designers/101")

        // HomeActivity already running: the tap reaches onNewIntent
        home.newIntent(talk)
        // The talk intent, taken before the designer was opened, still holds its own id and link.
        assertOpened(home.get(), TalkDetailActivity::class.java, "301", "/wp-json/shout/v2/talks/301")
        home.newIntent(tap("community", "401", "/wp-json/shout/v2/community/401"))
        assertOpened(home.get(), CommunityDetailActivity::class.java, "401", "/wp-json/shout/v2/community/401")
    }

    @Test
    fun tappedNotificationSwitchesHomeToProgrammeWelcomeAndNewDesigners() {
        // An event tap switches the home to the programme destination; navigation is asynchronous,
        // hence the wait.
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap("event", "2", "/site/calendar/2")).setup()
        val nav = home.get().findNavController(R.id.home_host_fragment)
        waitFor { nav.currentDestination?.id == R.id.nav_program }

        // A welcome tap switches to nav_welcome, and sangue_novo switches to nav_new_blood.
        home.newIntent(tap("welcome", "1", "/wp-json/shout/v2/page?id=1"))
        waitFor { nav.currentDestination?.id == R.id.nav_welcome }
        home.newIntent(tap("sangue_novo", "201", "/wp-json/shout/v2/designers/201"))
        waitFor { nav.currentDestination?.id == R.id.nav_new_blood }
        assertNull(shadowOf(home.get()).nextStartedActivity) // switched in place, no screen of their own
    }
}
