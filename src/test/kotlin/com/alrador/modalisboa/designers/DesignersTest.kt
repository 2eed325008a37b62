/*
 * Tests the designers list, its search and a designer's page against an EventsServerRule. The
 * top-level helpers are also used by NewDesignersTest. layOut measures a view at exactly 1080x1920
 * and lays it out, which makes lists and pagers create their children. settle idles the main
 * looper, lays out the decor view, and idles again. rows lays a list out and returns its children.
 * currentPage switches the pager and searches fragment managers recursively for the page's tag.
 * The tests cover search and its empty state, opening a page by id or link, closing early,
 * recreation, and an answer that arrives after onStop.
 */
package com.alrador.modalisboa.designers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.EventsServerRule
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.MainMenuLayout
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.helper.AppConstants
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.ui.HomeActivity
import com.alrador.modalisboa.ui.activities.ImagesGalleryActivity
import com.alrador.modalisboa.ui.designers.DesignerInfoActivity
import com.alrador.modalisboa.ui.designers.DesignersActivity
import com.alrador.modalisboa.ui.designers.DesignersFragment
import com.alrador.modalisboa.ui.fragments.CollectionListFragment
import com.alrador.modalisboa.ui.fragments.MasonryListFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** Lays [view] out on a 1080x1920 screen, so lists and pagers create their rows and pages. */
fun layOut(view: View) {
    // EXACTLY specs force this size whatever layout params the view has.
    view.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
    )
    view.layout(0, 0, 1080, 1920)
}

/**
 * The first idle lets pending transactions and posts finish so their views exist; the second idle
 * runs whatever the layout pass posted.
 */
fun settle(activity: Activity) {
    shadowOf(Looper.getMainLooper()).idle()
    layOut(activity.window.decorView)
    shadowOf(Looper.getMainLooper()).idle()
}

fun rows(list: RecyclerView): List<View> {
    // The list is laid out first, so the result holds only the rows it created for the 1920-pixel
    // height, not every adapter item.
    layOut(list)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The titles of the tabs a TabsFragment shows. */
fun tabTitles(activity: Activity): List<String> {
    // Every tab needs a custom view with an AppCompatTextView title_text, or the !! fails.
    val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
    return (0 until tabs.tabCount).map {
        tabs.getTabAt(it)!!.customView!!.findViewById<AppCompatTextView>(R.id.title_text).text.toString()
    }
}

/** The fragment shown on the pager's current page (a page of the tabs fragment that holds it). */
fun currentPage(activity: FragmentActivity, page: Int): Fragment {
    activity.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(page, false)
    settle(activity)
    // The page fragment sits in the child manager of whichever fragment holds the tabs, so the
    // search starts at the activity's manager and walks down.
    return activity.supportFragmentManager.tagged("f$page")!!
}

/**
 * Depth-first: checks this manager's own tag first, then each fragment's children in order, and
 * gives the first match or null.
 */
private fun FragmentManager.tagged(tag: String): Fragment? =
    findFragmentByTag(tag) ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.tagged(tag) }

@RunWith(AppTestRunner::class)
class DesignersTest {

    @get:Rule
    val server = EventsServerRule()

    /**
     * Requests the home data and waits until its callback has set done; the callback's argument is
     * ignored.
     */
    private fun loadHome() {
        var done = false
        RepositoryManager.instance.requestHome { done = true }
        idleUntil { done }
    }

    /** The designers' names in the grid (one section holding a grid of image items). */
    private fun gridNames(fragment: Fragment): List<String> {
        // The fragment's list must hold exactly one section row, or single() fails.
        val section = rows(fragment.requireView().findViewById(R.id.item_list)).single()
        return rows(section.findViewById(R.id.item_list)).map { it.findViewById<TextView>(R.id.item_title).text.toString() }
    }

    @Test
    fun designersFromMenuNarrowByToolbarSearchAndOpenADesigner() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The menu lists its entries only once the home's stored data is there.
        idleUntil { RepositoryManager.instance.fetchHomeDatabase() != null }
        activity.findViewById<View>(R.id.home_button).performClick()
        val menu = BottomSheetBehavior.from(activity.findViewById<MainMenuLayout>(R.id.main_menu_view))
        // The bottom sheet moves through intermediate states, so the test waits for STATE_EXPANDED
        // before reading the menu rows.
        idleUntil { menu.state == BottomSheetBehavior.STATE_EXPANDED }
        rows(activity.findViewById(R.id.items_list))
            .first { it.findViewById<TextView>(R.id.item_title).text == "Designers" }.performClick()
        idleUntil { menu.state == BottomSheetBehavior.STATE_HIDDEN }
        // An extra 100 ms of looper time lets posted navigation work run after the sheet hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val host = activity.supportFragmentManager.findFragmentById(R.id.home_host_fragment)!!
        // After navigation, the designers fragment is the nav host's primary navigation fragment.
        val fragment = host.childFragmentManager.primaryNavigationFragment as DesignersFragment
        val all = listOf("Atelier Norte", "Casa Azul", "Studio Tejo", "Oficina Sul")
        assertEquals(all, gridNames(fragment))

        val search = activity.findViewById<View>(R.id.home_toolbar_view).findViewById<EditText>(R.id.search_edit_text)
        assertEquals(View.VISIBLE, search.visibility)
        // typed text reaches the list after the toolbar's 1 s debounce (an Rx thread)
        search.setText("CASA")
        // Matching ignores case: the upper-case query still finds the single designer whose name
        // starts with Casa.
        idleUntil { gridNames(fragment) == listOf("Casa Azul") }
        search.setText("")
        idleUntil { gridNames(fragment) == all }
        // A further second of looper time lets the delayed empty-state check run before the empty
        // view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.empty_view).visibility)

        val section = rows(fragment.requireView().findViewById(R.id.item_list)).single()
        // The second card is designer 102, which opens with both its id and its API link.
        rows(section.findViewById(R.id.item_list))[1].performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DesignerInfoActivity::class.java.name, started.component?.className)
        assertEquals("102", started.getStringExtra("EXTRA_ID"))
        assertEquals("${server.baseUrl}/wp-json/shout/v2/designers/102", started.getStringExtra("EXTRA_URL"))
    }

    @Test
    fun searchWithNoMatchShowsNoResults() {
        loadHome()
        val activity = Robolectric.buildActivity(DesignersActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as DesignersFragment
        assertEquals(4, gridNames(fragment).size)

        val search = activity.findViewById<EditText>(R.id.search_edit_text)
        assertEquals(View.VISIBLE, search.visibility)
        search.setText("zzz")
        // Both the text change and the done action are sent, then a second of looper time covers
        // the debounced update.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(emptyList<String>(), gridNames(fragment))
        val empty = fragment.requireView().findViewById<TextView>(R.id.empty_view)
        assertEquals(View.VISIBLE, empty.visibility)
        // With no match the grid is empty and the empty view shows this message.
        assertEquals("No results for your search", empty.text.toString())
    }

    @Test
    fun designerPageByIdShowsItsTabsAndImagesOpenTheGallery() {
        loadHome()
        // Only an id is given; with the home loaded first, the page has to find designer 103
        // without a link.
        val intent = Intent().putExtra("EXTRA_ID", "103")
        val activity = Robolectric.buildActivity(DesignerInfoActivity::class.java, intent).setup().get()
        settle(activity)
        assertEquals("Studio Tejo", activity.findViewById<View>(R.id.toolbar_view).findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals(listOf("Collection", "Backstage"), tabTitles(activity))

        val collection = currentPage(activity, 0) as CollectionListFragment
        val section = rows(collection.requireView().findViewById(R.id.item_list)).single()
        rows(section.findViewById(R.id.item_list))[0].performClick()
        var gallery = shadowOf(activity).nextStartedActivity
        assertEquals(ImagesGalleryActivity::class.java.name, gallery.component?.className)
        // The -1 default makes a missing position extra fail the check instead of passing as 0.
        assertEquals(0, gallery.getIntExtra(AppConstants.EXTRA_IMAGES_POSITION, -1))
        // The image list travels as a string extra, so it is checked only for the tapped image's
        // path.
        assertTrue(gallery.getStringExtra(AppConstants.EXTRA_IMAGES_LIST)!!.contains("/images/look1.png"))

        // The backstage masonry list has no section row, so its first row is the image itself.
        val backstage = currentPage(activity, 1) as MasonryListFragment
        rows(backstage.requireView().findViewById(R.id.item_list))[0].performClick()
        gallery = shadowOf(activity).nextStartedActivity
        assertEquals(0, gallery.getIntExtra(AppConstants.EXTRA_IMAGES_POSITION, -1))
        assertTrue(gallery.getStringExtra(AppConstants.EXTRA_IMAGES_LIST)!!.contains("/images/backstage.png"))
    }

    @Test
    fun designerPageByDetailLinkIsFetchedFromTheServer() {
        val link = "${server.baseUrl}/wp-json/shout/v2/designers/101"
        // only the link, as a notification gives it: the page fetches the designer
        var activity = Robolectric.buildActivity(DesignerInfoActivity::class.java, Intent().putExtra("EXTRA_URL", link)).setup().get()
        // The loader view turning GONE marks the end of the fetch.
        idleUntil { activity.findViewById<View>(R.id.loader_view).visibility == View.GONE }
        settle(activity)
        assertEquals("Atelier Norte", activity.findViewById<View>(R.id.toolbar_view).findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals(listOf("Videos", "Collection", "Keywords", "Backstage"), tabTitles(activity))
        // Keywords is the third tab, at index 2.
        val keywords = currentPage(activity, 2)
        val text = rows(keywords.requireView().findViewById(R.id.item_list)).single()
            .findViewById<TextView>(R.id.text_view).text.toString()
        assertEquals("wool linen north", text)

        // stored from the home's designer videos, not loaded: its tabs are fetched by its link
        loadHome()
        // The stored designer has loaded set to false, which is why the page below still fetches
        // by link.
        assertFalse(RepositoryManager.instance.fetchDesignerDatabase("101")!!.loaded)
        val intent = Intent().putExtra("EXTRA_ID", "101").putExtra("EXTRA_URL", link)
        activity = Robolectric.buildActivity(DesignerInfoActivity::class.java, intent).setup().get()
        // Waiting on the tab count covers the fetch; once tabs appear, loading_view must be
        // hidden.
        idleUntil { activity.findViewById<TabLayout>(R.id.tab_layout).tabCount > 0 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_view).visibility)
        assertEquals(listOf("Videos", "Collection", "Keywords", "Backstage"), tabTitles(activity))
    }

    @Test
    fun leavingTheDesignersRightAfterTheyShowIsSafe() {
        loadHome()
        // the empty-state check waits half a second; the screen is closed before that
        val controller = Robolectric.buildActivity(DesignersActivity::class.java).setup()
        // The screen is paused, stopped and destroyed before the delayed check fires; the second
        // of looper time below then runs it against a destroyed screen, which must not throw.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(controller.get().isDestroyed)
    }

    @Test
    fun aRebuiltDesignerPageKeepsItsTabsAndTheirLists() {
        val link = "${server.baseUrl}/wp-json/shout/v2/designers/101"
        val controller = Robolectric.buildActivity(DesignerInfoActivity::class.java, Intent().putExtra("EXTRA_URL", link)).setup()
        idleUntil { controller.get().findViewById<View>(R.id.loader_view).visibility == View.GONE }
        settle(controller.get())
        // Counts the video rows before recreation so the rebuilt page can be compared against it.
        val videos = rows(currentPage(controller.get(), 0).requireView().findViewById(R.id.item_list)).size
        assertTrue(videos > 0)

        // a rotation rebuilds the page, its tabs and their lists from the saved state
        controller.recreate()
        val activity = controller.get()
        // recreate gives a new activity instance, which is waited for and settled like the first.
        idleUntil { activity.findViewById<View>(R.id.loader_view).visibility == View.GONE }
        settle(activity)
        assertEquals(listOf("Videos", "Collection", "Keywords", "Backstage"), tabTitles(activity))
        assertEquals(videos, rows(currentPage(activity, 0).requireView().findViewById(R.id.item_list)).size)
    }

    @Test
    fun aDesignerThatArrivesWhileTheAppIsInTheBackgroundIsShown() {
        // Reads the designer's JSON from the events server once, so the mock can replay it.
        val body = URL("${server.baseUrl}/wp-json/shout/v2/designers/101").readText()
        // The latch holds back the mock's response until the test counts it down.
        val answer = CountDownLatch(1)
        val mock = MockWebServer()
        mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Blocks MockWebServer's own dispatch thread, not the test thread, until
                // countDown.
                answer.await()
                return MockResponse().setBody(body)
            }
        }
        mock.start()
        val intent = Intent().putExtra("EXTRA_URL", mock.url("/designers/101").toString())
        val controller = Robolectric.buildActivity(DesignerInfoActivity::class.java, intent).setup()
        // the user leaves the app before the designer arrives
        controller.pause().saveInstanceState(Bundle()).stop()
        // Released only after onStop, so the answer reaches an activity that is stopped and has
        // saved its state.
        answer.countDown()
        // This wait passes only if the page adds its content fragment while it is still stopped.
        idleUntil { controller.get().supportFragmentManager.findFragmentById(R.id.container) != null }
        controller.start().resume()
        settle(controller.get())
        // Handling the late answer must not make the page finish itself.
        assertFalse(controller.get().isFinishing)
        assertEquals(listOf("Videos", "Collection", "Keywords", "Backstage"), tabTitles(controller.get()))
        mock.shutdown()
    }
}
