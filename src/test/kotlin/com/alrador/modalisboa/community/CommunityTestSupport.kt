package com.alrador.modalisboa.community

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alrador.eventsserver.EventsServer
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.MainMenuLayout
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.ui.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the events server on a free port and points the app's requests at it. */
internal fun startEventsServer(): EventsServer = EventsServer().also {
    it.start(0)
    System.setProperty("events.base", it.baseUrl)
}

/** The home request: it puts the home's stories, products and talks in the store. */
internal fun loadHome() {
    var done = false
    RepositoryManager.instance.requestHome { done = true }
    idleUntil { done }
}

/** Lays the window out at a phone's width, as a frame would, so that lists bind their rows. */
internal fun Activity.layOut(height: Int = 4000) {
    val decor = window.decorView
    decor.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    )
    decor.layout(0, 0, 1080, height)
}

/** The rows on screen, in adapter order. */
internal val RecyclerView.rows: List<View>
    get() = (0 until childCount).map { getChildAt(it) }.sortedBy { getChildAdapterPosition(it) }

internal fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

internal fun View.shows(id: Int): Boolean = findViewById<View>(id)?.visibility == View.VISIBLE

/** Starts the home and waits for its data. */
internal fun startHome(): HomeActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    idleUntil { home.findViewById<View>(R.id.loading_view)?.visibility != View.VISIBLE }
    home.layOut()
    return home
}

/** Taps "see all" on the home's section titled [title]; gives the activity it starts. */
internal fun HomeActivity.seeAll(title: String): Intent {
    findViewById<RecyclerView>(R.id.home_items_list).rows.first { it.text(R.id.item_title) == title }
        .findViewById<View>(R.id.item_see_all_button).performClick()
    return shadowOf(this).nextStartedActivity
}

/** Chooses the menu entry [title], waits for destination [navId] and gives its fragment. */
internal fun HomeActivity.selectMenu(title: String, navId: Int): Fragment {
    val sheet = BottomSheetBehavior.from(findViewById<MainMenuLayout>(R.id.main_menu_view))
    findViewById<View>(R.id.home_button).performClick()
    idleUntil { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
    val items = findViewById<MainMenuLayout>(R.id.main_menu_view).findViewById<RecyclerView>(R.id.items_list)
    items.measure(0, 0); items.layout(0, 0, 1080, 4000)
    items.rows.first { it.text(R.id.item_title) == title }.performClick()
    // The home navigates 50 ms after the menu has hidden.
    idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        findNavController(R.id.home_host_fragment).currentDestination?.id == navId
    }
    idleUntil { supportFragmentManager.findFragmentById(R.id.home_host_fragment)!!.childFragmentManager.primaryNavigationFragment?.view != null }
    layOut()
    return supportFragmentManager.findFragmentById(R.id.home_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
}
