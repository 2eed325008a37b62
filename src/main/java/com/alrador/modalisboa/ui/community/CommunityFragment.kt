/*
 * Shows the community images as a two-column staggered grid and opens the matching link or detail
 * screen when one is tapped. The list comes from the local home database each time getImages is
 * called, and it drives the empty view, the adapter and the click handler. The adapter gets
 * ImageModel copies built in the same order as the source list, so a tapped position indexes the
 * same item in getImages. The shared home scroll listener is attached only while the fragment is
 * resumed.
 */
package com.alrador.modalisboa.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.adapters.MasonryAdapter
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.CommunityItemModel
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.helper.HomeScrollManager
import com.alrador.modalisboa.helper.openLink
import com.alrador.modalisboa.helper.removeHomeScrollListener
import com.alrador.modalisboa.helper.setHomeScrollListener

class CommunityFragment : Fragment(), MasonryAdapter.Listener {

    private lateinit var staggeredLayoutManager: StaggeredGridLayoutManager
    /**
     * Created once per fragment, so the same instance that onResume adds is the one onPause
     * removes.
     */
    private val scrollListener = HomeScrollManager.createRecyclerViewScrollListener()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_community, container, false)

    /**
     * Any null along the database chain gives an empty list, so callers never see null.
     */
    private fun getImages(): List<CommunityItemModel> = RepositoryManager.instance.fetchHomeDatabase()?.community?.images ?: emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A layout manager serves one list, so each view gets its own.
        this.staggeredLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        this.requireView().findViewById<RecyclerView?>(R.id.item_list)?.let {
            it.layoutManager = this.staggeredLayoutManager
        }
        // Shown only when there are no images, for example when the database has no community
        // section.
        this.requireView().findViewById<TextView?>(R.id.empty_view)?.let { view ->
            view.visibility = if (getImages().isEmpty()) View.VISIBLE else View.GONE
        }
        // Lets items move between the two spans to close gaps that uneven image heights leave.
        this.staggeredLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        this.requireView().findViewById<RecyclerView?>(R.id.item_list)?.let {
            it.layoutManager = this.staggeredLayoutManager
        }
        this.requireView().findViewById<RecyclerView?>(R.id.item_list)?.let {
            // Each item becomes an ImageModel with the two middle fields null and its tagRes taken
            // from iconTagRes, keeping list order.
            it.adapter = MasonryAdapter(getImages().map { m ->
                ImageModel(m.id, m.title, m.image, m.link, null, null, m.isPub).also { img ->
                    img.tagRes = m.iconTagRes
                }
            }, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause so only the visible fragment feeds scroll events to the home screen.
        this.requireView().findViewById<RecyclerView?>(R.id.item_list)?.setHomeScrollListener(this.scrollListener)
    }

    override fun onPause() {
        super.onPause()
        this.requireView().findViewById<RecyclerView?>(R.id.item_list)?.removeHomeScrollListener(this.scrollListener)
    }

    override fun masonryAdapterOnClick(position: Int) {
        // Indexes a fresh copy of the list, which relies on it matching the order the adapter was
        // built from.
        val image = getImages()[position]

        // Items of type "social" open their link directly and do nothing if it is null; every
        // other type opens the detail screen by id and detailsLink.
        if (image.type == "social") {
            image.link?.let {
                it.openLink(requireContext(), true)
            }
        } else {
            CommunityDetailActivity.gotoActivity(requireContext(), image.id, image.detailsLink)
        }
    }
}
