/*
 * Checks the video and podcast players embedded in detail pages, against a local events server
 * whose home data is loaded before every test. A WebView's content is read from Robolectric's
 * record of its last loadDataWithBaseURL call. The video test follows a card's preview to the
 * full-screen VideoPlayerActivity and closes it with back. The podcast test scrolls a row off
 * screen and back, expecting its WebView to be paused while detached and resumed once attached
 * again.
 */
package com.alrador.modalisboa.community

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.eventsserver.EventsServer
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.videoplayer.VideoPlayerActivity
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.ui.community.CommunityDetailActivity
import com.alrador.modalisboa.ui.talks.TalkDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(AppTestRunner::class)
class VideoAndPodcastTest {

    private lateinit var server: EventsServer

    @Before
    fun start() {
        server = startEventsServer()
        // Loaded only after the server has started, since the home data comes from it.
        loadHome()
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The page last given to [web], as it is (not as a data url, which reads '#' and '%' as url syntax). */
    private fun lastData(web: WebView): String? = shadowOf(web).lastLoadDataWithBaseURL?.data

    @Test
    fun videoCardShowsItsPreviewAndOpensTheFullScreenPlayer() {
        // Talk 302's video comes as a url only: its card plays the player made from it.
        val page = Robolectric.buildActivity(TalkDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TalkDetailActivity::class.java).putExtra("EXTRA_ID", "302")).setup().get()
        // Talk 302 has a single video, so its first tab holds exactly one card.
        val card = page.tab(0).list.rows.single()
        // Runs 600 ms of main-looper time so any delayed preview loading has run before the
        // WebView is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(lastData(card.findViewById(R.id.videoPlayerWebView))!!.contains("src=\"${server.baseUrl}/embed/talk-302\""))
        assertTrue(card.shows(R.id.clickable_button))

        card.findViewById<View>(R.id.clickable_button).performClick()
        val open = shadowOf(page).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, open.component?.className)
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, open).setup().get()
        idleUntil { lastData(player.findViewById(R.id.videoPlayerWebView))?.contains("/embed/talk-302") == true }
        // Full screen is checked as the FLAG_FULLSCREEN bit in the player window's flags.
        assertTrue(player.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)

        player.findViewById<View>(R.id.backButton).performClick()
        // Back finishes the player instead of starting another activity.
        assertTrue(player.isFinishing)
    }

    @Test
    fun podcastRowLoadsItsPlayerPausedOffScreenAndResumedBack() {
        val page = Robolectric.buildActivity(CommunityDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CommunityDetailActivity::class.java).putExtra("EXTRA_ID", "403")).setup().get()
        page.layOut(600)
        val list = page.findViewById<RecyclerView>(R.id.item_list)
        val audio = list.rows[1].findViewById<WebView>(R.id.audio_view)
        // The row's page must be exactly this iframe around the podcast's embed url.
        assertEquals("<iframe width=\"100%\" height=\"166\" src=\"${server.baseUrl}/embed/podcast-403\"></iframe>", lastData(audio))
        assertFalse(shadowOf(audio).wasOnPauseCalled())

        // Scrolling far down moves row 1 out of the window, which must detach it and pause its
        // WebView.
        list.scrollBy(0, 5000)
        assertFalse(audio.isAttachedToWindow)
        assertTrue(shadowOf(audio).wasOnPauseCalled())

        // Clears Robolectric's shadow flag by its field name, so the check below sees only a
        // resume caused by scrolling back.
        ReflectionHelpers.setField(shadowOf(audio), "onResumeCalled", false)
        list.scrollBy(0, -5000)
        assertTrue(audio.isAttachedToWindow)
        assertTrue(shadowOf(audio).wasOnResumeCalled())
    }
}
