/*
 * Shows a list of audio items in a RecyclerView, with the list handed over as JSON text in the
 * fragment arguments. newInstance turns the list into a Gson string in the bundle, and the lazy
 * podcasts property parses it back the first time it is read. onViewCreated then sets up a
 * vertical linear layout with a custom divider, registers the item binders and adds every item as
 * a single section of a multi-type adapter. The fragment must be built through newInstance so that
 * the arguments hold that string.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.adapters.CustomMultiAdapter
import com.alrador.modalisboa.components.binders.KeywordsBinder
import com.alrador.modalisboa.components.binders.PodcastBinder
import com.alrador.modalisboa.data.models.AudioModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import mva2.adapter.ListSection

class PodcastListFragment : Fragment() {

    /**
     * Read from the arguments that newInstance sets. When it is null, no section is added and the
     * list stays empty.
     */
    private val podcasts: List<AudioModel>? by lazy {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // AudioModel objects instead of untyped maps.
        Gson().fromJson<List<AudioModel>>(arguments?.getString(ARG_PODCASTS), object : TypeToken<List<AudioModel>>() {}.type)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_video_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter for each view, so a rebuilt view does not get a second copy of the list.
        val adapter = CustomMultiAdapter()
        val linearLayoutManager = LinearLayoutManager(context)
        // The RecyclerView is looked up by id at each step; if the layout lacks item_list, every
        // safe call is skipped and nothing is shown.
        requireView().findViewById<RecyclerView>(R.id.item_list)?.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(
            context, linearLayoutManager.orientation)
        // When the drawable cannot be loaded, the decoration keeps its default divider instead of
        // failing.
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_shape_vertical_divider
        )?.let {
            dividerItemDecoration.setDrawable(it)
        }
        requireView().findViewById<RecyclerView>(R.id.item_list)?.addItemDecoration(dividerItemDecoration)
        requireView().findViewById<RecyclerView>(R.id.item_list)?.adapter = adapter
        // The binders are what the adapter uses to draw the items that the section below adds.
        adapter.registerItemBinders(PodcastBinder(), KeywordsBinder())

        podcasts?.let {
            val section = ListSection<AudioModel>()
            section.addAll(it)
            adapter.addSection(section)
        }

    }

    companion object {
        private const val ARG_PODCASTS = "ARG_PODCASTS"

        @JvmStatic
        fun newInstance(podcasts: List<AudioModel>?): PodcastListFragment {
            val fragment = PodcastListFragment()
            // A null list is written as JSON too, and reading that back gives null, so no section
            // is added.
            fragment.arguments = bundleOf(ARG_PODCASTS to Gson().toJson(podcasts))
            return fragment
        }
    }
}
