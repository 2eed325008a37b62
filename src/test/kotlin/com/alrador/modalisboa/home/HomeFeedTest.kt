/*
 * Tests the home feed against the server of EventsServerRule. The home must show a header and its
 * sections in the server's order, with a footer at the end. The tests also cover navigation from
 * the designers section, pull to refresh, the cached feed when the server is down, a forced-update
 * dialog driven by the configuration's minimum version, and the release of the list's adapter when
 * the home is left. HomeFragment.successfulData is reached through the class, so it outlives each
 * activity; it is reset before each test and before any restart that must load the feed again.
 * startHome returns only once the loading view is gone.
 */
package com.alrador.modalisboa.home

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.EventsServerRule
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.binders.HomeCardBinder
import com.alrador.modalisboa.components.binders.HomeCardViewModel
import com.alrador.modalisboa.data.models.HomeItemModel
import com.alrador.modalisboa.helper.AppHelpers
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.ui.HomeActivity
import com.alrador.modalisboa.ui.designers.DesignerInfoActivity
import com.alrador.modalisboa.ui.designers.DesignersActivity
import com.alrador.modalisboa.ui.home.HomeFragment
import com.alrador.modalisboa.welcome.openFromMenu
import com.alrador.modalisboa.welcome.shownFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class HomeFeedTest {
    @get:Rule
    val server = EventsServerRule()

    @Before
    fun setUp() {
        // Without this reset, a home started in an earlier test would affect how this test's home
        // loads.
        HomeFragment.successfulData = false
    }

    private fun startHome(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The hidden loader marks the end of the home's first load.
        idleUntil { activity.findViewById<View>(R.id.loading_view).visibility == View.GONE }
        return activity
    }

    private fun sectionTitles(activity: HomeActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.home_items_list)
        // Only children with an item_title count, so the footer drops out; only rows already laid
        // out are children at all.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_title)?.text?.toString() }
    }

    /**
     * The sections in the order the server sends them, which the home must keep.
     */
    private val serverOrder = listOf("Designers", "Designer videos", "Talks", "Marketplace", "Community", "Playlist")

    @Test
    fun homeFeedShowsHeaderAndSectionsInServerOrder() {
        val activity = startHome()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.header_image_view).visibility)
        assertEquals(serverOrder, sectionTitles(activity))
        // the footer closes the list
        val list = activity.findViewById<RecyclerView>(R.id.home_items_list)
        // One more than the sections, for the footer.
        assertEquals(serverOrder.size + 1, list.adapter!!.itemCount)
        // the configuration was fetched after the home and stored; its version needs no update
        assertEquals("events-news", RepositoryManager.instance.fetchConfigurationDatabase()?.topic)
        // No dialog means the app's version meets the server's minimum.
        assertNull(ShadowDialog.getLatestDialog())

        // "see all" of the designers starts their list; a designer card opens that designer
        val designers = list.getChildAt(0)
        designers.findViewById<View>(R.id.item_see_all_button).performClick()
        assertEquals(DesignersActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val cards = designers.findViewById<RecyclerView>(R.id.item_list)
        cards.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DesignerInfoActivity::class.java.name, opened.component?.className)
        // The designer named by the started intent's id is already in the repository when the
        // screen opens.
        assertNotNull(RepositoryManager.instance.fetchDesignerDatabase(opened.getStringExtra("EXTRA_ID")))

        // pull to refresh asks the server again and ends with the same feed
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        // onRefresh is called directly, without a swipe, so the spinner is switched on by hand.
        // The wait below then depends on the fragment switching it off.
        refresh.isRefreshing = true
        // The primary navigation fragment is the navigation host, and its child manager holds the
        // HomeFragment; single fails unless there is exactly one.
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<HomeFragment>().single().onRefresh()
        idleUntil { !refresh.isRefreshing }
        assertEquals(serverOrder, sectionTitles(activity))
    }

    @Test
    fun cardBoundAgainGetsNothingFromItsFormerItemsLoad() {
        val activity = startHome()
        val cards = activity.findViewById<RecyclerView>(R.id.home_items_list).getChildAt(0).findViewById<RecyclerView>(R.id.item_list)
        // The first card of the designers section, taken as its view holder so the binder can bind
        // it again.
        val card = cards.getChildViewHolder(cards.getChildAt(0)) as HomeCardViewModel
        val url = "${server.baseUrl}/images/look1.png"
        // The first bind starts loading look1 into the card and marks it as a pub.
        HomeCardBinder().bindViewHolder(card, HomeItemModel(url = url, isPub = true))
        // The second bind replaces the item with one that has neither an image nor a pub mark, so
        // the first load must not reach the card.
        HomeCardBinder().bindViewHolder(card, HomeItemModel(title = "No image"))
        // the same load again ends after the card's first one has had its answer
        var loaded = false
        // Goes through the same AppHelpers.checkMemory path as the card. The target only records
        // that the drawable arrived.
        AppHelpers.checkMemory(Glide.with(activity).load(url), activity).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) { loaded = true }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        idleUntil { loaded }
        // The card stays without a drawable even after the first load has answered.
        assertNull(card.itemView.findViewById<ImageView>(R.id.item_image).drawable)
        // The pub mark from the first bind is gone.
        assertEquals(View.GONE, card.itemView.findViewById<View>(R.id.pub_view).visibility)
    }

    @Test
    fun stoppedServerShowsTheCachedFeed() {
        // The first run fills the cache, then its activity is finished.
        startHome().finish()
        server.stop()
        // Reset again, so the second home loads instead of reusing state from the first.
        HomeFragment.successfulData = false
        val activity = startHome()
        // The same sections come back from what was cached.
        assertEquals(serverOrder, sectionTitles(activity))
    }

    @Test
    fun forcedUpdateFollowsTheServersMinimumVersion() {
        // This mock server answers the configuration path with a topic and a minimum version of
        // 2.0.10, and every other path with an empty JSON array.
        val mock = MockWebServer()
        mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.contains("configuration")) """{"topic":"t","androidMinimumVersion":"2.0.10"}""" else "[]")
        }
        mock.start()
        // Points events.base at the mock for this test only.
        System.setProperty("events.base", mock.url("/").toString())
        try {
            startHome()
            val dialog: Dialog? = ShadowDialog.getLatestDialog()
            // A showing dialog is expected, so the running app's version must count as below
            // 2.0.10.
            assertTrue(dialog!!.isShowing)
        } finally {
            // In finally, so the mock shuts down even when an assertion fails.
            mock.shutdown()
        }
    }

    @Test
    fun leavingTheHomeLetsGoOfItsList() {
        val activity = startHome()
        val home = shownFragment(activity) as HomeFragment
        // While the list is attached, RecyclerView keeps an observer on its adapter.
        assertTrue(home.adapter.hasObservers())
        // the home stays behind the welcome page, without its view
        openFromMenu(activity, activity.getString(R.string.menu_welcome), R.id.nav_welcome)
        // The fragment is kept but its view is destroyed.
        assertNull(home.view)
        // With no observers left, the destroyed list no longer holds the adapter.
        assertFalse(home.adapter.hasObservers())
    }
}
