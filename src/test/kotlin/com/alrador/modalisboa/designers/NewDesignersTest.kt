/*
 * Tests the new designers page, DesignerInfoSangueNovoActivity, both when reached from a
 * notification and when opened directly, using the layout and pager helpers from DesignersTest's
 * file. tabsLoaded treats a missing tab layout as having no tabs, so it can be polled before the
 * page has built its tabs. candidatesTab opens the page, waits for its tabs, settles it, and
 * returns the candidates page at index 2. The tests cover the jury tab, candidates shown without
 * vote marks after voting ended, a logged-out tap that prompts nothing, and the candidates tab
 * after recreation.
 */
package com.alrador.modalisboa.designers

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.EventsServerRule
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.managers.NotificationManager
import com.alrador.modalisboa.ui.HomeActivity
import com.alrador.modalisboa.ui.candidates.CandidatesFragment
import com.alrador.modalisboa.ui.designers.DesignerInfoSangueNovoActivity
import com.alrador.modalisboa.ui.fragments.JuryListFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class NewDesignersTest {

    @get:Rule
    val server = EventsServerRule()

    private fun tabsLoaded(activity: FragmentActivity) =
        (activity.findViewById<TabLayout>(R.id.tab_layout)?.tabCount ?: 0) > 0

    private fun hasSnackbar(view: View): Boolean =
        view is Snackbar.SnackbarLayout || view is ViewGroup && (0 until view.childCount).any { hasSnackbar(view.getChildAt(it)) }

    /** The new designers page as opened with no home to show it in; its candidates tab. */
    private fun candidatesTab(): Pair<FragmentActivity, CandidatesFragment> {
        val activity = Robolectric.buildActivity(DesignerInfoSangueNovoActivity::class.java).setup().get()
        idleUntil { tabsLoaded(activity) }
        settle(activity)
        // Candidates is the third tab (Videos, Collections, Candidates, and so on), at index 2.
        return activity to currentPage(activity, 2) as CandidatesFragment
    }

    @Test
    fun newDesignersFromTheirNotificationShowTheirTabsAndTheJury() {
        // HomeActivity starts as if from a notification, with an extra holding JSON that carries
        // only a type.
        val intent = Intent(Intent.ACTION_MAIN)
            .putExtra(NotificationManager.EXTRA_NOTIFICATION, """{"type":"sangue_novo"}""")
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val nav = activity.findNavController(R.id.home_host_fragment)
        // Each poll also advances the looper by 50 ms so delayed navigation can run; the wait ends
        // once the destination is nav_new_blood and its tabs exist.
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            nav.currentDestination?.id == R.id.nav_new_blood && tabsLoaded(activity)
        }
        settle(activity)
        assertEquals(listOf("Videos", "Collections", "Candidates", "Jury", "Backstage"), tabTitles(activity))

        // Jury is the fourth tab, at index 3.
        val jury = currentPage(activity, 3) as JuryListFragment
        val people = rows(jury.requireView().findViewById(R.id.item_list))
        assertEquals(listOf("Helena Moura", "Pedro Alves"), people.map { it.findViewById<TextView>(R.id.item_title).text.toString() })
        // Each juror's second text line follows the same order as the names.
        assertEquals(listOf("Fashion editor.", "Designer."), people.map { it.findViewById<TextView>(R.id.item_text).text.toString() })
        // the server's jury has no roles: the role line is hidden
        assertEquals(View.GONE, people[0].findViewById<View>(R.id.item_tag).visibility)
    }

    @Test
    fun afterTheVoteEndedTheCandidatesShowLockedAndNoVoteIsLookedUp() {
        var loggedIn = false
        // Logs in, and counts the login as done only when the returned user's id is 11.
        RepositoryManager.instance.requestLogin("default", "ana@example.com", "secret1") { loggedIn = it?.id == 11 }
        idleUntil { loggedIn }
        var voted = false
        // Records a vote by user 11 for candidate 202 before the page opens, so there is a vote
        // the page could show.
        RepositoryManager.instance.requestCandidateVote("11", "202") { voted = it }
        idleUntil { voted }

        val (_, candidates) = candidatesTab()
        val view = candidates.requireView()
        // The whole message is compared as one string built from the vote's end time.
        assertEquals("Public voting is open until April 15, at 6:45 PM. Pick your favourite candidate.",
            view.findViewById<TextView>(R.id.page_message).text.toString())
        val cards = rows(view.findViewById(R.id.item_list))
        assertEquals(listOf("Ana Costa", "Bruno Dias", "Carla Mendes"), cards.map { it.findViewById<TextView>(R.id.item_title).text.toString() })
        // two hours past the end the vote-end view is hidden and the user's vote is not shown
        assertEquals(View.GONE, view.findViewById<View>(R.id.vote_end_view).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.loading_view).visibility)
        // Every card hides its select button and keeps its image fully opaque, so no vote is
        // marked even though one was recorded.
        cards.forEach {
            assertEquals(View.GONE, it.findViewById<View>(R.id.select_button).visibility)
            assertEquals(1.0f, it.findViewById<View>(R.id.item_image).alpha)
        }
    }

    @Test
    fun aLoggedOutTapOnACandidateAfterTheVoteEndedPromptsNothing() {
        // No login happens in this test, so the user is logged out.
        val (activity, candidates) = candidatesTab()
        val card = rows(candidates.requireView().findViewById(R.id.item_list))[0]
        // Both the card and its select button are tapped.
        card.performClick()
        card.findViewById<View>(R.id.select_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Neither tap may show a snackbar or start an activity.
        assertFalse(hasSnackbar(activity.window.decorView))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aRebuiltCandidatesTabStillShowsTheCandidates() {
        val controller = Robolectric.buildActivity(DesignerInfoSangueNovoActivity::class.java).setup()
        idleUntil { tabsLoaded(controller.get()) }
        settle(controller.get())
        // Switches to the candidates tab before recreating, so that tab is the page that has to be
        // rebuilt.
        currentPage(controller.get(), 2)

        // a rotation rebuilds the candidates tab from its saved state
        controller.recreate()
        val activity = controller.get()
        idleUntil { tabsLoaded(activity) }
        settle(activity)
        val candidates = currentPage(activity, 2) as CandidatesFragment
        val cards = rows(candidates.requireView().findViewById(R.id.item_list))
        // The rebuilt tab lists the same three candidates in the same order.
        assertEquals(listOf("Ana Costa", "Bruno Dias", "Carla Mendes"), cards.map { it.findViewById<TextView>(R.id.item_title).text.toString() })
    }
}
