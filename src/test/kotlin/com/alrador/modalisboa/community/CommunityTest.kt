/*
 * Covers the community stories in three places: the grid in CommunityActivity, the same grid in
 * the home's menu fragment, and CommunityDetailActivity. Each test starts its own events server in
 * @Before and stops it in @After. Tests that open a screen without the home first call loadHome,
 * so the stories are in the store. Lists bind rows only after layOut gives the window a size, so
 * every screen is laid out before its rows are read.
 */
package com.alrador.modalisboa.community

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alrador.eventsserver.EventsServer
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.R
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.ui.activities.ImagesGalleryActivity
import com.alrador.modalisboa.ui.community.CommunityActivity
import com.alrador.modalisboa.ui.community.CommunityDetailActivity
import mva2.adapter.ItemViewHolder
import mva2.adapter.MultiViewAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CommunityTest {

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
    fun storiesGridShowsWithTagsFromTheHomeAndTheMenu() {
        val home = startHome()
        // The intent that "see all" started is reused to build the screen it names.
        val open = home.seeAll("Community")
        assertEquals(CommunityActivity::class.java.name, open.component?.className)
        val screen = Robolectric.buildActivity(CommunityActivity::class.java, open).setup().get()
        assertStories(screen, screen.findViewById(R.id.item_list))

        // The same assertions run on the fragment reached from the menu, with the home as the
        // activity to lay out.
        val fragment = home.selectMenu("Community", R.id.nav_community)
        assertStories(home, fragment.requireView().findViewById(R.id.item_list))
    }

    /** 401 and 404 are videos, 402 a pub, 403 a podcast; the tags show once the images load. */
    private fun assertStories(activity: Activity, grid: RecyclerView) {
        assertEquals(2, (grid.layoutManager as StaggeredGridLayoutManager).spanCount)
        // Layout is repeated on every round, because the tags appear only after the images load
        // and a new layout binds them. The wait ends when four rows each show a tag or a pub view.
        idleUntil {
            activity.layOut()
            grid.rows.size == 4 && grid.rows.all { it.shows(R.id.item_tag) || it.shows(R.id.pub_view) }
        }
        // A pub row maps to the string "pub", and any other row maps to its tag's drawable
        // resource id, so the list mixes both kinds.
        val tags = grid.rows.map {
            if (it.shows(R.id.pub_view)) "pub"
            else shadowOf(it.findViewById<ImageView>(R.id.item_tag).drawable).createdFromResId
        }
        assertEquals(listOf(R.drawable.ic_video_tag, "pub", R.drawable.ic_podcast_tag, R.drawable.ic_video_tag), tags)
    }

    @Test
    fun scrollingTheStoriesFadesTheToolbarIn() {
        loadHome()
        val screen = Robolectric.buildActivity(CommunityActivity::class.java).setup().get()
        // The window is laid out 600 px high instead of 4000; after a 200 px scroll the toolbar
        // background is expected at half opacity.
        screen.layOut(600)
        screen.findViewById<RecyclerView>(R.id.item_list).scrollBy(0, 200)
        assertEquals(0.5f, screen.findViewById<View>(R.id.toolbar_view).findViewById<View>(R.id.background_view).alpha)
    }

    @Test
    fun socialStoryOpensItsLinkAnyOtherItsPage() {
        loadHome()
        val screen = Robolectric.buildActivity(CommunityActivity::class.java).setup().get()
        screen.layOut()
        val grid = screen.findViewById<RecyclerView>(R.id.item_list)

        // Row 1 is story 402; its click starts a view intent on its social link instead of the
        // detail page.
        grid.rows[1].performClick()
        val link = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("${server.baseUrl}/site/social/402", link.dataString)

        grid.rows[0].performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(CommunityDetailActivity::class.java.name, page.component?.className)
        // The detail page gets both the story's id and its server detail URL.
        assertEquals("401", page.getStringExtra("EXTRA_ID"))
        assertEquals("${server.baseUrl}/wp-json/shout/v2/community/401", page.getStringExtra("EXTRA_URL"))
    }

    @Test
    fun pageShowsItsSectionsAndAnImageOpensTheGallery() {
        // By its detail link alone (not in the store): the page loads it from the server.
        val byLink = Intent(RuntimeEnvironment.getApplication(), CommunityDetailActivity::class.java)
            .putExtra("EXTRA_URL", "${server.baseUrl}/wp-json/shout/v2/community/401")
        // The intent carries only a URL and no id, so the page has to fetch the story; its list
        // gets an adapter only after that answer.
        val page = Robolectric.buildActivity(CommunityDetailActivity::class.java, byLink).setup().get()
        idleUntil { page.findViewById<RecyclerView>(R.id.item_list).adapter != null }
        page.layOut()
        assertEquals("Behind the runway", page.findViewById<View>(R.id.toolbar_view).text(R.id.title_text))
        val list = page.findViewById<RecyclerView>(R.id.item_list)
        // Each row's view-holder class name, stripped of its ViewModel or Model suffix, gives the
        // section kind. A title row precedes each of the four sections.
        assertEquals(
            listOf("SimpleTitle", "ImageSliderSection", "SimpleTitle", "VerticalVideo", "SimpleTitle", "Text", "SimpleTitle", "Keywords"),
            list.rows.map { list.getChildViewHolder(it)::class.simpleName!!.removeSuffix("ViewModel").removeSuffix("Model") })
        assertEquals(listOf("Gallery", "Video", "Story", "Keywords"), listOf(0, 2, 4, 6).map { list.rows[it].text(R.id.item_text) })
        // The slider row holds a nested list with the story's two images.
        assertEquals(2, list.rows[1].findViewById<RecyclerView>(R.id.item_list).adapter!!.itemCount)
        // the slider row bound again keeps one divider between its images
        (list.adapter as MultiViewAdapter).bindViewHolder(list.getChildViewHolder(list.rows[1]) as ItemViewHolder<*>, 1)
        // After the second bind there is still exactly one decoration, so binding does not add
        // another.
        assertEquals(1, list.rows[1].findViewById<RecyclerView>(R.id.item_list).itemDecorationCount)
        assertEquals("Doors open at eight.\nThe first show starts at nine.", list.rows[5].text(R.id.item_text))
        assertEquals("runway crew", list.rows[7].text(R.id.text_view))

        // From the store by id: podcast, a single slider image, the photo grid and text.
        loadHome()
        val stored = Robolectric.buildActivity(CommunityDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CommunityDetailActivity::class.java).putExtra("EXTRA_ID", "403")).setup().get()
        stored.layOut()
        val rows = stored.findViewById<RecyclerView>(R.id.item_list).rows
        assertEquals("Sounds of the week", stored.findViewById<View>(R.id.toolbar_view).text(R.id.title_text))
        // The podcast row's web view must have been loaded with markup that embeds this story's
        // podcast.
        assertTrue(shadowOf(rows[1].findViewById<WebView>(R.id.audio_view)).lastLoadDataWithBaseURL.data.contains("/embed/podcast-403"))
        // A slider with a single image shows a plain image view.
        assertTrue(rows[3].shows(R.id.image_view))
        val grid = rows[5].findViewById<RecyclerView>(R.id.item_list)
        assertEquals(3, grid.adapter!!.itemCount)
        assertEquals("Recorded live.", rows[7].text(R.id.item_text))

        // Tapping the third photo opens the gallery at position 2, and the gallery receives the
        // photo list as a string.
        grid.rows[2].performClick()
        val gallery = shadowOf(stored).nextStartedActivity
        assertEquals(ImagesGalleryActivity::class.java.name, gallery.component?.className)
        assertEquals(2, gallery.getIntExtra("EXTRA_IMAGES_POSITION", -1))
        assertTrue(gallery.getStringExtra("EXTRA_IMAGES_LIST")!!.contains("/images/backstage.png"))
    }
}
