/*
 * Checks the marketplace screen against a local events server that is started before each test and
 * stopped after it. The tests cover the product grid's layout and titles, the tag list, what
 * tapping a product does, rebinding a row to a product with no image, and filtering by tags. Each
 * test loads the home data first, through the home screen or loadHome, and lays the screen out
 * before reading rows, so the RecyclerViews have created their children. Titles are sorted before
 * comparison wherever the grid's order is not what is being checked.
 */
package com.alrador.modalisboa.community

import android.Manifest
import android.content.Intent
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrador.eventsserver.EventsServer
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.R
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.components.binders.ImageTitleBinder
import com.alrador.modalisboa.components.binders.ImageTitleViewModel
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.ui.marketplace.MarketplaceActivity
import com.alrador.modalisboa.ui.marketplace.MarketplaceFragment
import com.google.android.gms.measurement.AppMeasurement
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
import java.util.Collections

@RunWith(AppTestRunner::class)
class MarketplaceTest {

    /**
     * Each test gets its own server, created in start and stopped in stop; its baseUrl is the
     * prefix of the shop link asserted after a tap.
     */
    private lateinit var server: EventsServer

    @Before
    fun start() {
        // A device grants the manifest's normal permissions at install; analytics measures only with them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)
        server = startEventsServer()
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Gives the titles of the rows the list has created, in child order, so callers sort them when
     * the order does not matter.
     */
    private fun RecyclerView.titles() = rows.map { it.text(R.id.item_title) }

    @Test
    fun productsShowInTwoColumnsAndATapLogsAndOpensACustomTab() {
        // The list is synchronized so the listener can add entries from a thread other than the
        // test's while idleUntil reads it.
        val logged = Collections.synchronizedList(ArrayList<String>())
        // Each event is recorded as "name item_id item_name", the form the final idleUntil
        // searches for.
        AppMeasurement.getInstance(RuntimeEnvironment.getApplication()).registerOnMeasurementEventListener { _, name, params, _ ->
            logged.add("$name ${params.getString("item_id")} ${params.getString("item_name")}")
        }
        val home = startHome()
        // The home's see-all link for the marketplace section must point at MarketplaceActivity.
        assertEquals(MarketplaceActivity::class.java.name, home.seeAll("Marketplace").component?.className)

        val fragment = home.selectMenu("Marketplace", R.id.nav_marketplace)
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.items_list)
        // Two columns: the next two checks confirm that rows 0 and 1 share a top edge and that row
        // 1 sits to the right of row 0.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Canvas bag", "Knit scarf", "Linen shirt", "Wool coat"), grid.titles().sortedBy { it })
        assertEquals(grid.rows[0].top, grid.rows[1].top)
        assertTrue(grid.rows[1].left > grid.rows[0].left)
        // The tags are compared in the order the list shows them, without sorting.
        assertEquals(listOf("Accessories", "Coats", "Shirts", "Wool"),
            fragment.requireView().findViewById<RecyclerView>(R.id.tag_list).rows.map { it.text(R.id.item_text) })

        grid.rows.first { it.text(R.id.item_title) == "Wool coat" }.performClick()
        // nextStartedActivity returns the launched intent, so the custom tab is checked as an
        // ACTION_VIEW on the product's shop link that carries a session extra.
        val tab = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("${server.baseUrl}/site/shop/501", tab.dataString)
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        // The analytics event arrives asynchronously, so the test waits for it instead of
        // asserting at once.
        idleUntil { "wonder_room 501 Wool coat" in logged }
    }

    @Test
    fun rowBoundAgainToAProductWithoutImageShowsNone() {
        loadHome()
        val screen = Robolectric.buildActivity(MarketplaceActivity::class.java).setup().get()
        screen.layOut()
        val grid = screen.findViewById<RecyclerView>(R.id.items_list)
        val image = grid.rows[0].findViewById<ImageView>(R.id.item_image)
        // Waits until the first row shows a loaded image, so the rebind below has a drawable to
        // clear.
        idleUntil { image.drawable != null }
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<MarketplaceFragment>().single()
        // Rebinds the same holder to a model with only a title; the binder must clear the previous
        // product's image instead of leaving it in place.
        ImageTitleBinder(fragment).bindViewHolder(grid.getChildViewHolder(grid.rows[0]) as ImageTitleViewModel, ImageModel(title = "Gift card"))
        assertNull(image.drawable)
    }

    @Test
    fun choosingTagsFiltersTheProducts() {
        loadHome()
        val screen = Robolectric.buildActivity(MarketplaceActivity::class.java).setup().get()
        screen.layOut()
        val tags = screen.findViewById<RecyclerView>(R.id.tag_list)
        val grid = screen.findViewById<RecyclerView>(R.id.items_list)
        // Taps the named tag, lays the screen out again so the grid rebuilds its rows, and returns
        // the sorted titles.
        fun tap(tag: String): List<String?> {
            tags.rows.first { it.text(R.id.item_text) == tag }.performClick()
            screen.layOut()
            return grid.titles().sortedBy { it }
        }
        // Selected tags combine as a union and a second tap removes a tag: Wool gives 2 products,
        // adding Shirts gives 3, removing Wool leaves Shirts' 1, and removing Shirts leaves no tag
        // selected, so all 4 show.
        assertEquals(listOf("Knit scarf", "Wool coat"), tap("Wool"))
        assertEquals(listOf("Knit scarf", "Linen shirt", "Wool coat"), tap("Shirts"))
        assertEquals(listOf("Linen shirt"), tap("Wool"))
        assertEquals(4, tap("Shirts").size)
    }
}
