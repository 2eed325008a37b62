package com.alrador.modalisboa.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.adapters.MasonryAdapter
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.ui.activities.ImagesGalleryActivity

/**
 * Class to show a list of images in a staggered recycler view.
 */
class MasonryListFragment : Fragment(), MasonryAdapter.Listener {

    private var images: List<ImageModel>? = null
    /**
     * Created with the fragment, not with the view: two columns, scrolling vertically.
     */
    private val linearLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_masonry_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout move items between columns to close gaps left by items of different
        // heights.
        linearLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        requireView().findViewById<RecyclerView>(R.id.item_list)?.layoutManager = linearLayoutManager
        // A new adapter each time the view is created; null images give an empty grid.
        requireView().findViewById<RecyclerView>(R.id.item_list)?.adapter =
            MasonryAdapter(images ?: emptyList(), this)
    }

    /**
     * Method to detect a user click on adapter items.
     *
     * This will provide to the gallery activity all items to be displayed,
     * starting at the position the user clicked.
     */
    override fun masonryAdapterOnClick(position: Int) {
        // Null images ignore the click; the position indexes the same list given to the adapter.
        images?.let {
            ImagesGalleryActivity.gotoImageGallery(requireContext(), it, position)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(images: List<ImageModel>?) =
            MasonryListFragment().apply {
                this.images = images
            }
    }
}
