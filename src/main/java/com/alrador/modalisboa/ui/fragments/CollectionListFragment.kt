/*
 * Shows image sections, passed in as JSON arguments, in a single RecyclerView and opens the
 * gallery when an image is tapped. newInstance encodes the sections into the arguments, and the
 * lazy sections property decodes them on first use. onViewCreated builds a multi-view adapter with
 * one ItemSection per section, bound by ImageGridSectionBinder. The binder gets 3 and this
 * fragment, which is the ImageGridAdapter.Listener whose imageGridAdapterItemClick launches the
 * gallery.
 */
package com.alrador.modalisboa.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.adapters.ImageGridAdapter
import com.alrador.modalisboa.components.binders.ImageGridSectionBinder
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.data.models.ImageSectionModel
import com.alrador.modalisboa.ui.activities.ImagesGalleryActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import mva2.adapter.ItemSection
import mva2.adapter.MultiViewAdapter

class CollectionListFragment : Fragment(), ImageGridAdapter.Listener {
    /**
     * Read from the arguments that newInstance sets, so a fragment recreated by the system shows
     * the same sections.
     */
    private val sections: List<ImageSectionModel>? by lazy {
        // If the argument is missing, Gson is handed a null string and returns null, so no
        // sections are added.
        Gson().fromJson<List<ImageSectionModel>>(arguments?.getString(ARG_SECTIONS), object : TypeToken<List<ImageSectionModel>>() {}.type)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_collection_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, so a rebuilt view does not get its sections twice.
        val adapter = MultiViewAdapter()
        requireView().findViewById<RecyclerView>(R.id.item_list)?.let { recyclerView ->
            recyclerView.adapter = adapter
        }
        adapter.registerItemBinders(ImageGridSectionBinder(3, this))
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the divider keeps its default drawable.
        ContextCompat.getDrawable(requireContext(), R.drawable.background_shape_vertical_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        requireView().findViewById<RecyclerView>(R.id.item_list)?.addItemDecoration(dividerItemDecoration)
        // Each model becomes its own ItemSection, in list order; a null or empty list leaves the
        // list blank.
        sections?.let { sections ->
            sections.forEach {
                adapter.addSection(ItemSection(it))
            }
        }
    }

    /**
     * Opens the gallery on the given items at the tapped position; when the fragment is detached
     * and context is null, nothing happens.
     */
    override fun imageGridAdapterItemClick(item: ImageModel, items: List<ImageModel>, position: Int) {
        context?.let { context ->
            ImagesGalleryActivity.gotoImageGallery(context, items, position)
        }
    }

    companion object {
        private const val ARG_SECTIONS = "ARG_SECTIONS"

        @JvmStatic
        fun newInstance(sections: List<ImageSectionModel>) =
            CollectionListFragment().apply {
                // The sections are stored as one JSON string, and the lazy property decodes it
                // with a matching TypeToken.
                arguments = bundleOf(ARG_SECTIONS to Gson().toJson(sections))
            }
    }
}
