/*
 * Follows the home screen's footer to the About page and checks its rows and links.
 * `EventsServerRule` starts and stops the events server around the test, and `runUntil` runs the
 * main looper until each screen has loaded. The rows are read with `texts`, which joins each row's
 * visible, non-blank texts in layout order. Clicks then check the intents started: a custom tab
 * for the header and a plain view intent for a partner logo.
 */
package com.alrador.modalisboa.welcome

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.EventsServerRule
import com.alrador.modalisboa.R
import com.alrador.modalisboa.helper.AppHelpers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AboutTest {

    /**
     * The rule must be exposed as a getter for JUnit to find it on a Kotlin property.
     */
    @get:Rule
    val server = EventsServerRule()

    @Test
    fun homeFooterOpensAboutWithHeaderContactsAndPartners() {
        val activity = startHome()
        val home = shownFragment(activity)!!.requireView()
        runUntil { home.findViewById<View>(R.id.loading_view).visibility == View.GONE }
        // the footer closes the home list
        layOut(home.findViewById(R.id.home_items_list)).last().performClick()
        runUntil { activity.findNavController(R.id.home_host_fragment).currentDestination?.id == R.id.nav_about &&
                shownFragment(activity)?.view != null }

        val page = shownFragment(activity)!!.requireView()
        runUntil { page.findViewById<RelativeLayout>(R.id.loader_view).visibility == View.GONE }
        val rows = layOut(page.findViewById(R.id.item_list))
        // Each row flattens to its texts joined by " | ". The contacts address and e-mail share
        // one text view, hence the line break inside that entry.
        assertEquals(listOf(
            "${activity.getString(R.string.about_header_title)} | ${activity.getString(R.string.about_header_message)}",
            "Contacts | Rua do Exemplo 1, Lisboa\ninfo@events.example",
            "Press | press@events.example",
            "Partners"), rows.map { texts(it).joinToString(" | ") })

        // the header opens the about link in a custom tab; a logo opens its partner's link
        rows[0].performClick()
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(AppHelpers.aboutLink, tab.dataString)
        // The session extra marks the intent as built for a custom tab, not as a bare browser
        // intent.
        assertEquals(true, tab.hasExtra("android.support.customtabs.extra.SESSION"))
        val logos = rows[3].findViewById<RecyclerView>(R.id.item_list)
        assertEquals(2, logos.adapter?.itemCount)
        logos.getChildAt(0).findViewById<View>(R.id.item_image).performClick()
        // Partner links are built on the test server's address, with the partner's id at the end.
        assertEquals("${server.baseUrl}/site/partners/1", shadowOf(activity).nextStartedActivity.dataString)
    }
}
