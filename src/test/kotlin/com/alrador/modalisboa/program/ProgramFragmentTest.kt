/*
 * Drives the programme screens against a local events server and checks what the user sees and
 * what the system records. Each test starts the server on a fresh address and points the app at it
 * through the `events.base` property; `@After` stops it and clears the property. Most tests open
 * `ProgramActivity` through `startProgram`, and the last one reaches `ProgramFragment` through the
 * home menu. The row helpers lay a list out in full, then find a row by its text and click it.
 * Alarm, notification and download shadows are read afresh at each use, so the assertions see the
 * system services' state at that moment.
 */
package com.alrador.modalisboa.program

import android.app.AlarmManager
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.eventsserver.EventsServer
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.ScheduleModel
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.managers.AppAlarmReceiver
import com.alrador.modalisboa.ui.program.ProgramActivity
import com.alrador.modalisboa.ui.program.ProgramFragment
import com.alrador.modalisboa.ui.talks.TalkDetailActivity
import com.alrador.modalisboa.welcome.layOut
import com.alrador.modalisboa.welcome.openFromMenu
import com.alrador.modalisboa.welcome.startHome
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(AppTestRunner::class)
class ProgramFragmentTest {

    private lateinit var server: EventsServer
    /**
     * A getter, not a stored value, so each use fetches the current test application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = EventsServer()
        // The server's address is read back from `baseUrl` rather than fixed in the test.
        server.start(0)
        // Must be set before any screen starts, since the links asserted later are built on this
        // address.
        System.setProperty("events.base", server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so a later test does not inherit this server's address.
        System.clearProperty("events.base")
    }

    /** ProgramActivity, as the home's programme entry opens it, once the schedule has loaded. */
    private fun startProgram(): View {
        val activity = Robolectric.buildActivity(ProgramActivity::class.java).setup().get()
        // The safe call keeps the wait going, rather than throwing, while the loading view is not
        // in the hierarchy yet.
        idleUntil { activity.findViewById<View>(R.id.loading_view)?.visibility == View.GONE }
        return activity.findViewById(R.id.container)
    }

    /**
     * Goes through `layOut`, which measures the list at 1080 by 20000 pixels so that every row is
     * bound, not only those a real screen would show.
     */
    private fun rows(screen: View, list: Int) = layOut(screen.findViewById<RecyclerView>(list))
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
    private fun titles(screen: View) = rows(screen, R.id.items_list).map { text(it, R.id.title_text) }
    /**
     * `first` throws if no day row shows that day of month, so a missing day fails the test at the
     * click.
     */
    private fun day(screen: View, dayOfMonth: String) =
        rows(screen, R.id.days_list).first { text(it, R.id.item_day_text) == dayOfMonth }.performClick()
    private fun tag(screen: View, name: String) =
        rows(screen, R.id.tag_list).first { text(it, R.id.item_text) == name }.performClick()
    /**
     * Clicks the add/remove button inside the row, not the row itself, which would open the
     * entry's detail.
     */
    private fun addRemove(screen: View, title: String) = rows(screen, R.id.items_list)
        .first { text(it, R.id.title_text) == title }.findViewById<View>(R.id.add_remove_button).performClick()

    /**
     * A fresh shadow on each read, so `scheduledAlarms` reflects alarms set or cancelled since the
     * last read.
     */
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun programmeListsItsDaysAndTheChosenDaysEntriesThatOpenTheirDetail() {
        val screen = startProgram()
        val days = rows(screen, R.id.days_list)
        // The day row holds the day of month, and the weekday name sits in a second text: the
        // second row, "15", reads "Thu".
        assertEquals(listOf("14", "15", "16", "17"), days.map { text(it, R.id.item_day_text) })
        assertEquals("Thu", text(days[1], R.id.item_day_name_text))

        day(screen, "15")
        val entries = rows(screen, R.id.items_list)
        assertEquals(listOf("Slow fashion", "New designers", "Behind the runway"), titles(screen))
        assertEquals(listOf("Talk", "Show", "Workshop"), entries.map { text(it, R.id.tag_text) })
        // The time text joins the upper-case month, the day and a 12-hour clock, for example "APR
        // 15 - 11:00 AM".
        assertEquals("APR 15 - 11:00 AM", text(entries[0], R.id.time_text))
        // Waits for the image to finish loading, which happens after the row is bound.
        idleUntil { entries[0].findViewById<ImageView>(R.id.image_view).drawable is BitmapDrawable }

        entries[0].performClick()
        // `nextStartedActivity` hands over the intent the click started.
        val started = shadowOf(screen.context as ProgramActivity).nextStartedActivity
        assertEquals(TalkDetailActivity::class.java.name, started.component?.className)
        assertEquals("301", started.getStringExtra("EXTRA_ID"))
        // The detail link is the server address plus the talks path and the entry's id, 301.
        assertEquals("${server.baseUrl}/wp-json/shout/v2/talks/301", started.getStringExtra("EXTRA_URL"))
    }

    @Test
    fun tagsFilterTheDayAndADayWithoutEntriesShowsTheEmptyView() {
        val screen = startProgram()
        day(screen, "15")
        tag(screen, "SHOW")
        assertEquals(listOf("New designers"), titles(screen))
        // Tags add up: with SHOW and TALK both chosen, entries of either tag are listed, in the
        // day's order.
        tag(screen, "TALK")
        assertEquals(listOf("Slow fashion", "New designers"), titles(screen))
        // Clicking a chosen tag again unchooses it. With no tag chosen, all three entries of the
        // 15th return.
        tag(screen, "SHOW"); tag(screen, "TALK")
        assertEquals(3, titles(screen).size)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.empty_view).visibility)

        day(screen, "17")
        // The 17th is listed as a day but has no entries, which switches the empty view on.
        assertEquals(emptyList<String>(), titles(screen))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.empty_view).visibility)
    }

    @Test
    fun agendaKeepsTheAddedEntriesOfTheDayAndRemoveDropsThem() {
        val screen = startProgram()
        day(screen, "16")
        addRemove(screen, "Casa Azul")
        day(screen, "14")
        addRemove(screen, "Opening")
        // The test takes "Opening" to be stored under id "1", and "Casa Azul" under "6" further
        // down.
        assertTrue(RepositoryManager.instance.hasFavoriteScheduleDatabase("1"))
        // The programme is past: its entries get no reminder.
        assertTrue(alarms.scheduledAlarms.isEmpty())

        screen.findViewById<View>(R.id.schedule_button).performClick()
        // The same title view switches to "My agenda" in agenda mode, and only added entries are
        // listed there, per day.
        assertEquals("My agenda", text(screen, R.id.title_text))
        assertEquals(listOf("Opening"), titles(screen))
        day(screen, "16")
        assertEquals(listOf("Casa Azul"), titles(screen))

        addRemove(screen, "Casa Azul")
        assertFalse(RepositoryManager.instance.hasFavoriteScheduleDatabase("6"))
        // Removing the 16th's only agenda entry leaves that day empty, so the empty view shows.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.empty_view).visibility)
    }

    @Test
    fun addingAComingEntrySetsItsReminderWhichPostsItsTitleAndRemovingCancelsIt() {
        val screen = startProgram()
        // An entry still to come, beside the server's past programme.
        val starts = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))
        // Written straight into Realm, not served, so its start can lie a day in the future.
        Realm.getDefaultInstance().executeTransaction {
            it.insertOrUpdate(ScheduleModel(id = "8", title = "Late show", type = "Show", fromDate = starts))
        }
        // Two clicks switch to the agenda and back, returning to the programme list after the
        // insert so that addRemove can find "Late show".
        screen.findViewById<View>(R.id.schedule_button).performClick()
        screen.findViewById<View>(R.id.schedule_button).performClick()

        addRemove(screen, "Late show")
        val alarm = alarms.scheduledAlarms.single()
        // The reminder fires 5 minutes before the start: a start at T ms triggers at T − 300000.
        assertEquals(starts.time - TimeUnit.MINUTES.toMillis(5), alarm.triggerAtMs)
        assertEquals(AppAlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)

        // Firing sends the alarm's pending intent to `AppAlarmReceiver`, which posts the
        // notification the next lines wait for.
        alarms.fireAlarm(alarm)
        idleUntil { notifications.isNotEmpty() }
        // "android.text" is the notification's main text extra.
        assertEquals("Late show starts in 5 minutes",
            notifications.single().extras.getCharSequence("android.text").toString())

        addRemove(screen, "Late show")
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // One click both cancels the reminder and deletes the stored favourite.
        assertFalse(RepositoryManager.instance.hasFavoriteScheduleDatabase("8"))
    }

    @Test
    fun bootAndDateChangeReachTheAlarmReceiverAndPostNothing() {
        for (action in listOf(Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_DATE_CHANGED)) {
            // Confirms that the receiver is registered for the action, then sends the broadcast
            // itself.
            val receivers = shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(Intent(action))
            assertTrue(receivers.any { it is AppAlarmReceiver })
            context.sendBroadcast(Intent(action))
        }
        idleUntil { true }
        // Both broadcasts reach the receiver, yet neither leaves a notification behind.
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun menusProgramDownloadsTheProgrammeLinkUntilTheCompletionBroadcast() {
        val home = startHome()
        // Waits for the configuration to be stored before the menu is used.
        idleUntil { RepositoryManager.instance.fetchConfigurationDatabase() != null }
        // Reached from the home menu, the programme is a fragment inside the home's navigation
        // host, not `ProgramActivity`.
        val screen = openFromMenu(home, "Program", R.id.nav_program) as ProgramFragment
        val view = screen.requireView()
        idleUntil { view.findViewById<View>(R.id.loading_view).visibility == View.GONE }
        assertTrue(titles(view).isNotEmpty())

        val button = view.findViewById<View>(R.id.download_program_button)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val downloads = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Exactly one request is queued per click.
        assertEquals(1, downloads.requestCount)
        assertEquals("${server.baseUrl}/files/programme.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
        val loading = view.findViewById<View>(R.id.download_program_button_loading)
        // The loading indicator stays up until a completion broadcast carries this download's id.
        assertEquals(View.VISIBLE, loading.visibility)

        // Another download's completion leaves the loading state.
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L))
        idleUntil { true }
        assertEquals(View.VISIBLE, loading.visibility)
        // The test takes 0 to be the id the queued request received, and 7 to be some other
        // download's id.
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        idleUntil { loading.visibility == View.GONE }
    }
}
