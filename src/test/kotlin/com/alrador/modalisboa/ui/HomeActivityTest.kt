/*
 * Starts `HomeActivity` with the events base pointed at an address where nothing listens, then
 * checks the start-up state and the main menu. The first test checks that the SDKs and the app's
 * analytics and notification manager exist once the activity is up. It also checks that the
 * toolbar shows, that navigation starts at home and that the menu sheet is hidden. The second test
 * opens the bottom-sheet menu with the home button, reads its entries in order together with the
 * guest login title, and closes it again. `start` waits for the loading view to leave the VISIBLE
 * state before any test checks the screen.
 */
package com.alrador.modalisboa.ui

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.ApplicationController
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.MainMenuLayout
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.managers.NotificationManager
import com.alrador.modalisboa.managers.NotificationsCenter
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class HomeActivityTest {

    @Before
    fun noServer() {
        // Nothing listens there: the home shows its empty state.
        System.setProperty("events.base", "http://127.0.0.1:9")
    }

    private fun start(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // `!= VISIBLE` accepts GONE, INVISIBLE or an absent view, since a null visibility also
        // differs from VISIBLE.
        idleUntil { activity.findViewById<View>(R.id.loading_view)?.visibility != View.VISIBLE }
        return activity
    }

    /**
     * Reads the state of the bottom-sheet behaviour attached to the menu view; `from` throws if
     * the view carries no such behaviour.
     */
    private fun menuState(activity: HomeActivity) =
        BottomSheetBehavior.from(activity.findViewById<MainMenuLayout>(R.id.main_menu_view)).state

    @Test
    fun startShowsToolbarHomeAndHiddenMenu() {
        val activity = start()
        // the host ran the SDKs' init providers before ApplicationController.onCreate
        assertTrue(FacebookSdk.isInitialized())
        assertTrue(FirebaseApp.getApps(activity).isNotEmpty())
        // Checks only that the analytics object has been created, not how it is set up.
        assertTrue(ApplicationController.analytics != null)
        // The notifications center holds the app's own `NotificationManager` from the managers
        // package, not the platform service.
        assertTrue(NotificationsCenter.manager is NotificationManager)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.home_button).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbar_logo).visibility)
        // Home is the first destination of the navigation host.
        assertEquals(R.id.nav_home, activity.findNavController(R.id.home_host_fragment).currentDestination?.id)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, menuState(activity))
    }

    @Test
    fun homeButtonOpensMenuAndCloseHidesIt() {
        val activity = start()
        activity.findViewById<View>(R.id.home_button).performClick()
        idleUntil { menuState(activity) == BottomSheetBehavior.STATE_EXPANDED }

        val list = activity.findViewById<RecyclerView>(R.id.items_list)
        // `measure(0, 0)` passes UNSPECIFIED specs, and the 4000-pixel layout height leaves room
        // for all twelve menu rows to be created.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_title).text.toString() }
        assertEquals(listOf("Home", "Welcome", "Program", "Community", "Designers", "New Blood", "Talks",
            "Marketplace", "Photobooth", "Favourites", "Quiz", "About"), titles)
        // With no user signed in, the login row's title reads "Guest".
        assertEquals("Guest", activity.findViewById<TextView>(R.id.login_logout_title).text.toString())

        activity.findViewById<View>(R.id.close_button).performClick()
        idleUntil { menuState(activity) == BottomSheetBehavior.STATE_HIDDEN }
    }
}
