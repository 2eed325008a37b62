package com.alrador.modalisboa.welcome

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.MainMenuLayout
import com.alrador.modalisboa.ui.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, its clock moving on (delays, animations), until [done] holds. */
fun runUntil(steps: Int = 500, done: () -> Boolean) {
    repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

fun startHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

/** The fragment the home's navigation host shows. */
fun shownFragment(activity: HomeActivity): Fragment? =
    activity.supportFragmentManager.findFragmentById(R.id.home_host_fragment)?.childFragmentManager?.primaryNavigationFragment

/** Opens the main menu, taps the entry titled [title] and waits for [destination]'s screen. */
fun openFromMenu(activity: HomeActivity, title: String, destination: Int): Fragment {
    val menu = activity.findViewById<MainMenuLayout>(R.id.main_menu_view)
    activity.findViewById<View>(R.id.home_button).performClick()
    runUntil { BottomSheetBehavior.from(menu).state == BottomSheetBehavior.STATE_EXPANDED }
    val items = layOut(menu.findViewById(R.id.items_list))
    items.first { it.findViewById<TextView>(R.id.item_title).text.toString() == title }.performClick()
    val nav = activity.findNavController(R.id.home_host_fragment)
    runUntil { nav.currentDestination?.id == destination && shownFragment(activity)?.view != null }
    return shownFragment(activity)!!
}

/** Lays the list out tall enough for every row and returns the rows. */
fun layOut(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The visible, non-blank texts under [view], in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
