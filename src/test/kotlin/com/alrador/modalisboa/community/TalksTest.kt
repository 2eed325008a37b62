/*
 * Checks the talks list and a talk's detail page against a local events server. The top-level
 * helpers drive TalkDetailActivity's ViewPager2. tab switches the page without animation, runs the
 * main looper, lays the screen out, and then finds the page fragment by the "f" plus position tag
 * that ViewPager2's FragmentStateAdapter gives it, inside the fragment held in R.id.container. One
 * test opens a talk from the list after the home data is loaded. The other opens a page from its
 * API link only, so the page has to fetch the talk itself.
 */
package com.alrador.modalisboa.community

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alrador.eventsserver.EventsServer
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.videoplayer.VideoStaticPlayerLayout
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.ui.fragments.KeywordListFragment
import com.alrador.modalisboa.ui.fragments.PersonListFragment
import com.alrador.modalisboa.ui.fragments.PodcastListFragment
import com.alrador.modalisboa.ui.fragments.VideoListFragment
import com.alrador.modalisboa.ui.talks.TalkDetailActivity
import com.alrador.modalisboa.ui.talks.TalksActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens tab [position] of a talk's page and gives its fragment. */
internal fun TalkDetailActivity.tab(position: Int): Fragment {
    // Passing false for smoothScroll switches pages at once, with no scroll animation left for the
    // looper to run.
    findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(position, false)
    // Runs the main looper so the adapter's fragment transaction for the new page commits before
    // the lookup below.
    shadowOf(Looper.getMainLooper()).idle()
    layOut()
    // Either !! fails the test if the container fragment or the page fragment has not been added.
    return supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.findFragmentByTag("f$position")!!
}

internal fun TalkDetailActivity.tabTitles(): List<String?> {
    val tabs = findViewById<TabLayout>(R.id.tab_layout)
    // Reads each tab's custom view title, so every tab must have a custom view that holds
    // title_text, or the !! fails.
    return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.text(R.id.title_text) }
}

/**
 * All of these page fragments keep their list under the same id, item_list.
 */
internal val Fragment.list: RecyclerView get() = requireView().findViewById(R.id.item_list)

@RunWith(AppTestRunner::class)
class TalksTest {

    private lateinit var server: EventsServer

    @Before
    fun start() {
        server = startEventsServer()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun talksListAndATalksTabsFromTheStore() {
        // Loads the home data, which fills the store the talks list reads from.
        loadHome()
        val talks = Robolectric.buildActivity(TalksActivity::class.java).setup().get()
        talks.layOut()
        val rows = talks.findViewById<RecyclerView>(R.id.item_list).rows
        // the talks' header video plays above the grid
        assertEquals(true, rows[0].findViewById<VideoStaticPlayerLayout>(R.id.video_view).video?.contains("/embed/talks-header"))
        // The second row of the outer list holds a nested grid of talks.
        val grid = rows[1].findViewById<RecyclerView>(R.id.item_list)
        assertEquals(listOf("Slow fashion", "New materials"), grid.rows.map { it.text(R.id.item_title) })

        grid.rows[0].performClick()
        val open = shadowOf(talks).nextStartedActivity
        assertEquals(TalkDetailActivity::class.java.name, open.component?.className)
        // A talk is opened with both its id and its API link.
        assertEquals("301", open.getStringExtra("EXTRA_ID"))
        assertEquals("${server.baseUrl}/wp-json/shout/v2/talks/301", open.getStringExtra("EXTRA_URL"))

        val page = Robolectric.buildActivity(TalkDetailActivity::class.java, open).setup().get()
        page.layOut()
        assertEquals(listOf("Videos", "Podcast", "Speakers", "Keywords"), page.tabTitles())
        // Page positions follow the tab titles above: 0 videos, 1 podcast, 2 speakers, 3 keywords.
        assertEquals(1, (page.tab(0) as VideoListFragment).list.rows.size)
        val podcast = (page.tab(1) as PodcastListFragment).list.rows.single().findViewById<WebView>(R.id.audio_view)
        // The podcast row's WebView gets an HTML page through loadDataWithBaseURL, and that page
        // embeds this talk's podcast.
        assertTrue(shadowOf(podcast).lastLoadDataWithBaseURL.data.contains("/embed/podcast-301"))
        assertEquals(listOf("Marta Reis", "Joao Lima"), (page.tab(2) as PersonListFragment).list.rows.map { it.text(R.id.item_title) })
        // The keywords are shown as a single row of space-separated text.
        assertEquals("repair reuse", (page.tab(3) as KeywordListFragment).list.rows.single().text(R.id.text_view))
    }

    @Test
    fun talkFetchedByItsDetailLinkShowsTheTabsItBrings() {
        // No EXTRA_ID is given, so the page has only the link to fetch from.
        val byLink = Intent(RuntimeEnvironment.getApplication(), TalkDetailActivity::class.java)
            .putExtra("EXTRA_URL", "${server.baseUrl}/wp-json/shout/v2/talks/302")
        val page = Robolectric.buildActivity(TalkDetailActivity::class.java, byLink).setup().get()
        // The container fragment appears only after the fetched talk has been handled.
        idleUntil { page.supportFragmentManager.findFragmentById(R.id.container) != null }
        page.layOut()
        assertEquals("New materials", page.findViewById<View>(R.id.toolbar_view).text(R.id.title_text))
        // This talk brings only two tabs, so Speakers is page 1 here instead of page 2.
        assertEquals(listOf("Videos", "Speakers"), page.tabTitles())
        assertEquals(listOf("Rita Sousa"), (page.tab(1) as PersonListFragment).list.rows.map { it.text(R.id.item_title) })
    }
}
