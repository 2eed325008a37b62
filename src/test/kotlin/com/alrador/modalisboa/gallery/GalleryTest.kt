/*
 * Drives the image gallery under Robolectric against a local EventsServer that serves the three
 * images in `images`. Each test opens the gallery the way the app does: a throwaway activity calls
 * gotoImageGallery, and the intent it records is replayed into a fresh ImagesGalleryActivity. The
 * tests then check the counter, the title, zoomable pages, swiping, bookmarks, sharing and
 * rebuilding after recreation. Favourites are checked both through the gallery's bookmark button
 * and through the home menu's favourites page, with RepositoryManager as the shared store.
 * startServer must run before any call to gallery, because the image URLs contain the server's
 * port.
 */
package com.alrador.modalisboa.gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.ui.activities.ImagesGalleryActivity
import com.alrador.modalisboa.welcome.layOut
import com.alrador.modalisboa.welcome.openFromMenu
import com.alrador.modalisboa.welcome.runUntil
import com.alrador.modalisboa.welcome.startHome
import com.alrador.eventsserver.EventsServer
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch

@RunWith(AppTestRunner::class)
class GalleryTest {

    /**
     * A new instance per test, since JUnit builds the class afresh for each test method.
     */
    private val server = EventsServer()
    private lateinit var images: List<ImageModel>

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, so baseUrl is only known after this call.
        server.start(0)
        // Set before any screen is built, so anything reading events.base during startup sees this
        // test's port.
        System.setProperty("events.base", server.baseUrl)
        // Each name becomes one URL that fills all three URL fields of ImageModel, with sizes 48
        // and 32. Positions 0, 1 and 2 are look1, look2 and designer1, so gallery(1) opens on
        // "Second look".
        images = listOf("look1" to "First look", "look2" to "Second look", "designer1" to "Designer").map { (name, title) ->
            val url = "${server.baseUrl}/images/$name.png"
            ImageModel(url, title, url, url, 48, 32)
        }
    }

    @After
    fun stopServer() = server.stop()

    /** The gallery as the app opens it, on [position] of [images]. */
    private fun gallery(position: Int): ActivityController<ImagesGalleryActivity> {
        // Only the context whose startActivity gotoImageGallery calls; the shadow records the
        // intent instead of launching anything.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImagesGalleryActivity.gotoImageGallery(opener, images, position)
        // nextStartedActivity removes the intent from the shadow's queue, so each call to gallery
        // sees only its own.
        val intent = shadowOf(opener).nextStartedActivity
        // The replayed intent carries the extras gotoImageGallery wrote, so the gallery reads its
        // list and position as it would in the app.
        return Robolectric.buildActivity(ImagesGalleryActivity::class.java, intent).setup()
    }

    private fun text(activity: ImagesGalleryActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * createdFromResId is the drawable resource the button's image was made from, which lets the
     * tests compare it with R.drawable ids.
     */
    private fun bookmarkIcon(activity: ImagesGalleryActivity) =
        shadowOf(activity.findViewById<android.widget.ImageButton>(R.id.bookmark_button).drawable).createdFromResId

    @Test
    fun galleryShowsZoomableImageWithCounterAndTitleAndSwipes() {
        // Position 1 of three images gives the counter "2 / 3", the position plus one over the
        // list size.
        val controller = gallery(1)
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals("2 / 3", text(activity, R.id.counter_text))
        assertEquals("Second look", text(activity, R.id.title_text))
        // "f1" is the tag FragmentStateAdapter gives the fragment of item id 1. The image decodes
        // off the main thread, so the test polls until the view reports it has one.
        runUntil { activity.supportFragmentManager.findFragmentByTag("f1")?.view
            ?.findViewById<SubsamplingScaleImageView>(R.id.image_view)?.hasImage() == true }
        // Once the image is shown, the page's loader must be hidden.
        assertEquals(View.GONE, activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
            .findViewById<View>(R.id.loader_view).visibility)

        // a swipe to the left shows the next image
        pager.beginFakeDrag(); pager.fakeDragBy(-pager.width * 0.8f); pager.endFakeDrag()
        // Waiting for both the index and the idle scroll state means the counter and title below
        // are read from the settled page.
        runUntil { pager.currentItem == 2 && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        assertEquals("3 / 3", text(activity, R.id.counter_text))
        assertEquals("Designer", text(activity, R.id.title_text))

        // closing, with its images loaded, ends the gallery
        activity.findViewById<View>(R.id.close_button).performClick()
        // The click alone must put the activity into finishing.
        assertTrue(activity.isFinishing)
        // Drives the activity through the rest of its lifecycle so its pages are torn down within
        // the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun bookmarkStoresAndRemovesTheFavourite() {
        // url is nullable in ImageModel; the favourite is looked up by it.
        val url = images[0].url!!
        val first = gallery(0).get()
        // The first image starts without a stored favourite.
        assertEquals(R.drawable.ic_favorite_off, bookmarkIcon(first))
        first.findViewById<View>(R.id.bookmark_button).performClick()
        assertEquals(R.drawable.ic_favorite_on, bookmarkIcon(first))
        // The stored favourite holds the same image; after removal the same lookup returns null.
        assertEquals(url, RepositoryManager.instance.fetchFavoriteDatabase(url)?.image?.url)

        // reopened, the gallery knows the favourite; a second tap removes it
        val again = gallery(0).get()
        // A new activity instance shows the stored state, so the bookmark is read from the
        // repository rather than kept in the screen.
        assertEquals(R.drawable.ic_favorite_on, bookmarkIcon(again))
        again.findViewById<View>(R.id.bookmark_button).performClick()
        assertEquals(R.drawable.ic_favorite_off, bookmarkIcon(again))
        assertNull(RepositoryManager.instance.fetchFavoriteDatabase(url))
        // A third gallery confirms the removal was stored, not only shown.
        assertEquals(R.drawable.ic_favorite_off, bookmarkIcon(gallery(0).get()))
    }

    @Test
    fun favouritesMenuShowsStoredImagesAndOpensTheGallery() {
        // Stored before the home starts, so the favourites page finds look1 and look2.
        images.take(2).forEach { RepositoryManager.instance.insertFavorite(it) }
        val activity = startHome()
        val page = openFromMenu(activity, activity.getString(R.string.menu_favorites), R.id.nav_favorites).requireView()
        assertEquals(View.GONE, page.findViewById<View>(R.id.empty_view).visibility)
        // layOut gives the list a size so its cells exist as children; cells[1] is look2.
        val cells = layOut(page.findViewById(R.id.item_list))
        assertEquals(2, cells.size)
        cells[1].performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ImagesGalleryActivity::class.java.name, intent.component?.className)
        // The position extra equals the tapped cell's index. The list extra is a string, checked
        // only for look2's path.
        assertEquals(1, intent.getIntExtra("EXTRA_IMAGES_POSITION", -1))
        assertTrue(intent.getStringExtra("EXTRA_IMAGES_LIST")!!.contains("/images/look2.png"))
    }

    @Test
    fun noFavouritesShowsEmptyView() {
        val activity = startHome()
        val page = openFromMenu(activity, activity.getString(R.string.menu_favorites), R.id.nav_favorites).requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.empty_view).visibility)
        // With nothing stored, the adapter holds no items while the empty view shows.
        assertEquals(0, page.findViewById<RecyclerView>(R.id.item_list).adapter?.itemCount)
    }

    @Test
    fun shareSavesImageBehindFileProviderAndStartsChooser() {
        val activity = gallery(0).get()
        activity.findViewById<View>(R.id.share_button).performClick()
        var chooser: Intent? = null
        // Sharing finishes asynchronously; runUntil keeps polling, and each poll consumes whatever
        // intent was started.
        runUntil { chooser = shadowOf(activity).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text is the title, " - ", the app name, " \n " and the image's link.
        assertEquals("First look - ${activity.getString(R.string.app_name)} \n ${images[0].link}",
            share.getStringExtra(Intent.EXTRA_TEXT))
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream URI comes from the app's file provider authority.
        assertEquals(activity.getString(R.string.file_provider), stream.authority)
        // The URI's last segment names the saved file under cacheDir/images, which must hold
        // bytes.
        assertTrue(File(File(activity.cacheDir, "images"), stream.lastPathSegment!!).length() > 0)
        // The loading view is hidden once the chooser has started.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_view).visibility)
    }

    @Test
    fun aRebuiltGalleryShowsItsImageAgain() {
        val controller = gallery(1)
        // a rotation rebuilds the gallery and its pages from their saved state
        controller.recreate()
        // get is called after recreate because the controller now holds the new instance.
        val activity = controller.get()
        runUntil { activity.supportFragmentManager.findFragmentByTag("f1")?.view
            ?.findViewById<SubsamplingScaleImageView>(R.id.image_view)?.hasImage() == true }
        assertEquals("Second look", text(activity, R.id.title_text))
    }

    @Test
    fun shareOfAnImageThatFailsToLoadSharesTheTextOnTheMainThread() {
        // the image's server answers "not found" once the screen has drawn the loader
        val answer = CountDownLatch(1)
        // The dispatcher blocks on the latch, so the image request stays unanswered until the test
        // counts down, and the share starts while the image is still loading.
        val mock = MockWebServer()
        mock.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                answer.await()
                return MockResponse().setResponseCode(404)
            }
        }
        mock.start()
        val url = mock.url("/images/lost.png").toString()
        // Replaces the list from startServer before the gallery opens, so the only image points at
        // this mock server.
        images = listOf(ImageModel(url, "Lost look", url, url, 48, 32))
        val activity = gallery(0).get()
        // Cleared here so only logs written after the share tap are checked at the end.
        ShadowLog.clear()
        activity.findViewById<View>(R.id.share_button).performClick()
        // Advances the main looper's clock by 100 ms so the screen shows its loader before the 404
        // is released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        answer.countDown()
        var chooser: Intent? = null
        runUntil { chooser = shadowOf(activity).nextStartedActivity; chooser != null }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // With no image, the text still names the title, the app and the URL as the link.
        assertEquals("Lost look - ${activity.getString(R.string.app_name)} \n $url", share.getStringExtra(Intent.EXTRA_TEXT))
        // No image file was saved, so the share carries no stream.
        assertNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_view).visibility)
        // nothing on Glide's thread touched the screen (Glide logs what its threads throw, once
        // the share has returned)
        Thread.sleep(300)
        // Any throwable logged under GlideExecutor would show up here.
        assertEquals(emptyList<Throwable>(), ShadowLog.getLogsForTag("GlideExecutor").mapNotNull { it.throwable })
        // Reached only when the assertions above pass.
        mock.shutdown()
    }
}
