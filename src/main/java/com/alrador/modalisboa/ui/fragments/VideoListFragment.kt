/*
 * Shows a vertical list of videos that a caller hands to newInstance. newInstance turns the list
 * into JSON with Gson and keeps it in the fragment arguments, and the lazy videos property parses
 * it back the first time onViewCreated reads it. onViewCreated then sets a linear layout, a
 * divider drawn with a custom drawable, and a MultiViewAdapter holding one ListSection of
 * VideoModel rows bound by VerticalVideoBinder.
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
import com.alrador.modalisboa.components.binders.VerticalVideoBinder
import com.alrador.modalisboa.data.models.VideoModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

class VideoListFragment : Fragment() {

    /**
     * Read from the arguments that newInstance sets, so a fragment the system rebuilds keeps its
     * list; when null, the list shows no rows.
     */
    private val videos: List<VideoModel>? by lazy {
        // The anonymous TypeToken keeps the element type List<VideoModel> at runtime, which a
        // plain class literal would lose to erasure.
        Gson().fromJson<List<VideoModel>>(arguments?.getString(ARG_VIDEOS), object : TypeToken<List<VideoModel>>() {}.type)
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
        val linearLayoutManager = LinearLayoutManager(context)
        // The safe calls mean a layout without item_list gets no list setup instead of a crash.
        requireView().findViewById<RecyclerView>(R.id.item_list)?.layoutManager = linearLayoutManager
        val divider = DividerItemDecoration(context, linearLayoutManager.orientation)
        val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_shape_vertical_divider
        )
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        drawable?.let { divider.setDrawable(it) }
        requireView().findViewById<RecyclerView>(R.id.item_list)?.addItemDecoration(divider)

        val adapter = MultiViewAdapter()
        requireView().findViewById<RecyclerView>(R.id.item_list)?.adapter = adapter
        // The binder is registered before the section is added, so VideoModel rows have a binder
        // to draw them.
        adapter.registerItemBinders(VerticalVideoBinder())
        val section = ListSection<VideoModel>()
        videos?.let { section.addAll(it) }
        adapter.addSection(section)
    }

    companion object {
        private const val ARG_VIDEOS = "ARG_VIDEOS"

        @JvmStatic
        fun newInstance(videos: List<VideoModel>?) = VideoListFragment().apply {
            // A null list is written as the JSON text null, which Gson reads back as a null list.
            arguments = bundleOf(ARG_VIDEOS to Gson().toJson(videos))
        }
    }
}
