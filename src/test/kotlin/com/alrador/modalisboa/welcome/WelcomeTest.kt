/*
 * Robolectric tests of the welcome page, each run against the local server that EventsServerRule
 * starts. The page is opened either from the home screen's menu or by starting WelcomeActivity
 * directly. rows waits for the loader to go and returns the laid-out rows of the items list, and
 * printed turns each row into one line of text. The tests check the order of the sections, where
 * clicks lead, the stored page shown once the server is stopped, and the empty view when there is
 * neither server nor stored page.
 */
package com.alrador.modalisboa.welcome

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.EventsServerRule
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.videoplayer.VideoStaticPlayerLayout
import com.alrador.modalisboa.ui.activities.ImagesGalleryActivity
import com.alrador.modalisboa.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class WelcomeTest {

    @get:Rule
    val server = EventsServerRule()

    /** Waits for the answer (or the fallback) and returns the rows of the page. */
    private fun rows(page: View): List<View> {
        // The loader goes away only once the answer or the fallback has arrived, so the list is
        // read after that; reading it earlier could miss rows still to come.
        runUntil { page.findViewById<RelativeLayout>(R.id.loader_view).visibility == View.GONE }
        return layOut(page.findViewById(R.id.items_list))
    }

    /**
     * Each row becomes its texts joined by " | ", so a row with no text, such as the video row,
     * prints as an empty string.
     */
    private fun printed(rows: List<View>) = rows.map { texts(it).joinToString(" | ") }

    @Test
    fun menuWelcomeShowsSectionsInOrderAndOpensLinks() {
        val activity = startHome()
        val page = openFromMenu(activity, activity.getString(R.string.menu_welcome), R.id.nav_welcome).requireView()
        val rows = rows(page)
        // Eight rows in this order: the header with its text, the welcome title and body, a text
        // row, the images section with its captions, the highlights title, the video, then the
        // partners.
        assertEquals(listOf(
            "Health and safety | Masks are required inside the venue.",
            "Welcome",
            "Four days of shows, talks and markets.\nEntry is free.",
            "Doors open at 10:00.",
            "The venue | Main hall | Studio",
            "Highlights",
            "",
            "Partners"), printed(rows))
        assertEquals(View.GONE, page.findViewById<View>(R.id.empty_view).visibility)
        // the video row plays the welcome embed; the partner row holds the two logos that have an image
        assertEquals(true, rows[6].findViewById<VideoStaticPlayerLayout>(R.id.video_view).video?.contains("/embed/welcome-1"))
        val logos = rows[7].findViewById<RecyclerView>(R.id.item_list)
        assertEquals(2, logos.adapter?.itemCount)

        // the header row opens its link in a custom tab; a logo opens its partner's link
        rows[0].performClick()
        // nextStartedActivity takes the oldest intent the shadow recorded and removes it, so each
        // check reads the intent started by the click just before it.
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("${server.baseUrl}/site/safety", tab.dataString)
        logos.getChildAt(1).findViewById<View>(R.id.item_image).performClick()
        assertEquals("${server.baseUrl}/site/partners/2", shadowOf(activity).nextStartedActivity.dataString)

        // an image of the images section opens the gallery at it
        rows[4].findViewById<RecyclerView>(R.id.item_list).getChildAt(1).performClick()
        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(ImagesGalleryActivity::class.java.name, gallery.component?.className)
        // Position 1 is the clicked image's place in the images section, which was child 1 of its
        // list.
        assertEquals(1, gallery.getIntExtra("EXTRA_IMAGES_POSITION", -1))
        assertEquals(true, gallery.getStringExtra("EXTRA_IMAGES_LIST")?.contains("/images/backstage.png"))
    }

    @Test
    fun stoppedServerShowsCachedPage() {
        // a first visit stores the page; with the server stopped, the next one shows it again
        rows(Robolectric.buildActivity(WelcomeActivity::class.java).setup().get().findViewById(R.id.container))
        server.stop()
        val page = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get().findViewById<View>(R.id.container)
        val rows = rows(page)
        assertEquals(listOf("Health and safety | Masks are required inside the venue.", "Welcome"), printed(rows).take(2))
        assertEquals(8, rows.size)
        assertEquals(View.GONE, page.findViewById<View>(R.id.empty_view).visibility)
    }

    @Test
    fun nothingCachedAndNoServerShowsEmptyView() {
        server.stop()
        val activity = startHome()
        val page = openFromMenu(activity, activity.getString(R.string.menu_welcome), R.id.nav_welcome).requireView()
        // With no answer and nothing stored, the loader still goes away, and the list stays empty.
        assertEquals(0, rows(page).size)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.empty_view).visibility)
    }
}
