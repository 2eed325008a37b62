/*
 * Shows keywords, passed in as JSON arguments, as one section of a vertical list with dividers.
 * newInstance encodes the list, and the lazy keywords property decodes it once. onViewCreated sets
 * the layout manager, divider and adapter. It then wraps all keywords in a single KeywordItem
 * inside a single ItemSection.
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
import com.alrador.modalisboa.components.binders.KeywordItem
import com.alrador.modalisboa.components.binders.KeywordsBinder
import com.alrador.modalisboa.components.binders.PodcastBinder
import com.alrador.modalisboa.data.models.KeywordModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import mva2.adapter.ItemSection

class KeywordListFragment : Fragment() {
    /**
     * Read from the arguments that newInstance sets, so a fragment the system rebuilds keeps them.
     */
    private val keywords: List<KeywordModel>? by lazy {
        Gson().fromJson<List<KeywordModel>>(arguments?.getString(ARG_KEYWORDS), object : TypeToken<List<KeywordModel>>() {}.type)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This reuses the video list layout, which must hold the item_list RecyclerView that
        // onViewCreated looks up.
        return inflater.inflate(R.layout.fragment_video_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter for each view, so a rebuilt view does not get a second keyword section.
        val adapter = CustomMultiAdapter()
        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.item_list)?.layoutManager =
            linearLayoutManager
        // The divider follows the layout manager's orientation, which is vertical by default.
        val dividerItemDecoration = DividerItemDecoration(
            context, linearLayoutManager.orientation
        )
        // If the drawable cannot be loaded, the divider keeps its default drawable.
        ContextCompat.getDrawable(context!!, R.drawable.background_shape_vertical_divider)
            ?.let {
                dividerItemDecoration.setDrawable(it)
            }
        requireView().findViewById<RecyclerView>(R.id.item_list)?.addItemDecoration(dividerItemDecoration)
        requireView().findViewById<RecyclerView>(R.id.item_list)?.adapter = adapter
        // PodcastBinder is registered along with KeywordsBinder, but only the KeywordItem section
        // is added here.
        adapter.registerItemBinders(PodcastBinder(), KeywordsBinder())
        // A null list, whether from a missing argument or an encoded null, becomes an empty
        // KeywordItem, so the section is still added.
        adapter.addSection(ItemSection(KeywordItem(keywords ?: emptyList())))
    }

    companion object {
        private const val ARG_KEYWORDS = "ARG_KEYWORDS"

        @JvmStatic
        fun newInstance(keywords: List<KeywordModel>?) =
            KeywordListFragment().apply {
                // A null list is encoded as the JSON text null, which decodes back to null and
                // then to an empty list.
                arguments = bundleOf(ARG_KEYWORDS to Gson().toJson(keywords))
            }
    }
}
