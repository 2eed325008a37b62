/*
 * In onViewCreated the fragment reads the stored home data once and builds the list: an optional
 * header video, then one two-column grid of the talks, and an empty-state text when there are no
 * talks. A single scroll listener is attached in onResume and removed in onPause, which feeds
 * HomeScrollManager while the fragment is visible. A tap looks the talk up again in the database
 * by its id and opens its detail page.
 */
package com.alrador.modalisboa.ui.talks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.adapters.ImageGridAdapter
import com.alrador.modalisboa.components.binders.ImageGridSectionBinder
import com.alrador.modalisboa.components.binders.VerticalVideoBinder
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.data.models.ImageSectionModel
import com.alrador.modalisboa.data.models.VideoModel
import com.alrador.modalisboa.helper.HomeScrollManager
import com.alrador.modalisboa.helper.removeHomeScrollListener
import com.alrador.modalisboa.helper.setHomeScrollListener

import io.realm.RealmList

import mva2.adapter.ItemSection
import mva2.adapter.MultiViewAdapter

/**
 * The talks' header video over the stored talks as a two-column image grid; a tap opens the talk's page.
 */
class TalksFragment : Fragment(), ImageGridAdapter.Listener {

    /**
     * A single instance is kept so that onPause removes exactly the listener that onResume added.
     */
    private val scrollListener: RecyclerView.OnScrollListener = HomeScrollManager.createRecyclerViewScrollListener()
    val adapter = MultiViewAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_designers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.item_list)?.adapter = adapter
        // The fragment itself is passed as the grid's click listener, which is how
        // imageGridAdapterItemClick gets its calls.
        adapter.registerItemBinders(VerticalVideoBinder(), ImageGridSectionBinder(2, this))
        // This can be null; a null home gives no header, an empty grid and the empty view.
        val home = RepositoryManager.instance.fetchHomeDatabase()
        // The talks' header video plays above the grid; a blank one adds no header.
        home?.talksVideoHeader?.takeIf { it.isNotBlank() }?.let { adapter.addSection(ItemSection(VideoModel(embed = it))) }
        val talks = home?.talks.orEmpty()
        val items = RealmList<ImageModel>()
        // The talk's id is carried in each ImageModel so that the click handler can find the talk
        // again.
        items.addAll(talks.map { ImageModel(it.id, it.title, it.image, it.image) })
        // The grid section is added even when there are no talks, with no first argument and an
        // empty title.
        adapter.addSection(ItemSection(ImageSectionModel(null, "", items, spanCount = 2)))
        // The text is set before the visibility, so the empty view always says "available soon"
        // and never shows the layout's own text.
        requireView().findViewById<TextView>(R.id.empty_view)?.setText(R.string.available_soon)
        requireView().findViewById<TextView>(R.id.empty_view)?.visibility =
            if (talks.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<RecyclerView>(R.id.item_list)?.setHomeScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        // Removed on pause, so a fragment that is not visible no longer drives the shared scroll
        // state.
        requireView().findViewById<RecyclerView>(R.id.item_list)?.removeHomeScrollListener(scrollListener)
    }

    override fun imageGridAdapterItemClick(item: ImageModel, items: List<ImageModel>, position: Int) {
        // Items without an id, or whose talk is not in the database, do nothing when clicked.
        RepositoryManager.instance.fetchTalkDatabase(item.id)?.let {
            // The id and detailsLink come from the stored talk, not from the clicked image.
            TalkDetailActivity.gotoActivity(requireContext(), it.id, it.detailsLink)
        }
    }
}
