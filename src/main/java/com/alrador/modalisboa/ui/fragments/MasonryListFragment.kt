package com.alrador.modalisboa.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.adapters.MasonryAdapter
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.ui.activities.ImagesGalleryActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Class to show a list of images in a staggered recycler view.
 */
class MasonryListFragment : Fragment(), MasonryAdapter.Listener {

    /**
     * Read from the arguments that newInstance sets, so a fragment the system rebuilds keeps them.
     */
    private val images: List<ImageModel>? by lazy {
        Gson().fromJson<List<ImageModel>>(arguments?.getString(ARG_IMAGES), object : TypeToken<List<ImageModel>>() {}.type)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_masonry_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created with each view, as a layout manager serves one list: two columns, scrolling
        // vertically.
        val staggeredLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Lets the layout move items between columns to close gaps left by items of different
        // heights.
        staggeredLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        requireView().findViewById<RecyclerView>(R.id.item_list)?.layoutManager = staggeredLayoutManager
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
        private const val ARG_IMAGES = "ARG_IMAGES"

        @JvmStatic
        fun newInstance(images: List<ImageModel>?) =
            MasonryListFragment().apply {
                arguments = bundleOf(ARG_IMAGES to Gson().toJson(images))
            }
    }
}
