/*
 * Lists marketplace items in a two-column grid, with a horizontal row of tags above it for
 * filtering. onViewCreated loads the items from the repository's home database in random order,
 * builds the sorted distinct tags and wires both lists. When the tag adapter reports a new
 * selection, selectableTabClick stores it and populateItems rebuilds the single grid section from
 * the matching items. Tapping an item logs it through analytics and opens its link.
 */
package com.alrador.modalisboa.ui.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrador.modalisboa.ApplicationController
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.adapters.SelectableTagAdapter
import com.alrador.modalisboa.components.binders.ImageTitleBinder
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.data.models.MarketItemModel
import com.alrador.modalisboa.helper.openLink

import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

class MarketplaceFragment : Fragment(), SelectableTagAdapter.Listener, ImageTitleBinder.Listener {
    private var tags: List<String>? = null
    private var selectedTags: List<String>? = null
    private var items: List<MarketItemModel>? = null
    /**
     * Created once per fragment instance; populateItems clears its sections before adding new
     * ones.
     */
    val adapter = MultiViewAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_marketplace, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val database = RepositoryManager.instance.fetchHomeDatabase()
        // Shuffled once here, so the order holds while filtering but changes each time the view is
        // created; a missing database gives an empty list.
        items = database?.marketItems?.shuffled() ?: listOf()
        // Items tagged [b, a] and [a, c] give [a, b, c]; null tags count as none, and a missing
        // database leaves tags null.
        tags = database?.marketItems?.map { it.tags ?: listOf() }?.flatten()?.toSet()?.toList()?.sorted()
        requireView().findViewById<RecyclerView?>(R.id.tag_list)?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView?>(R.id.tag_list)?.adapter = SelectableTagAdapter(items = this.tags ?: listOf(), listener = this, selectedBackgroundRes = R.drawable.shape_background_tag_selected)
        // Hidden only when the tag list exists and is empty; a null list leaves the row visible
        // with no tags.
        requireView().findViewById<RecyclerView?>(R.id.tag_list)?.visibility = if (this.tags != null && this.tags!!.isEmpty()) View.GONE else View.VISIBLE

        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.background_shape_horizontal_divider)?.let { drawable ->
            decoration.setDrawable(drawable)
        }
        requireView().findViewById<RecyclerView?>(R.id.tag_list)?.addItemDecoration(decoration)
        requireView().findViewById<RecyclerView?>(R.id.items_list)?.layoutManager = GridLayoutManager(requireContext(), 2)
        requireView().findViewById<RecyclerView?>(R.id.items_list)?.adapter = adapter
        adapter.registerItemBinders(ImageTitleBinder(listener = this))
        // Matches the two columns of the GridLayoutManager.
        adapter.setSpanCount(2)
        populateItems()
    }

    private fun populateItems() {
        adapter.removeAllSections()
        items?.filter { marketItemModel ->
            when {
                // With no tag selected, every item is kept.
                selectedTags.isNullOrEmpty() -> true
                else -> marketItemModel.tags?.map {
                    selectedTags!!.contains(it)
                }?.reduceOrNull { acc, b ->
                    acc || b
                } ?: false
            }
        }?.map {
            ImageModel(
                id = it.id,
                title = it.name,
                url = it.img,
                link = it.link,
                isAllCaps = true
            )
        }?.let {
            val section = ListSection<ImageModel>()
            section.addAll(it)
            adapter.addSection(section)
            // The empty view appears only when the filter leaves no items.
            requireView().findViewById<TextView?>(R.id.empty_view)?.visibility =
                if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // A full refresh follows the swap of sections.
        adapter.notifyDataSetChanged()
    }

    override fun selectableTabClick(selected: List<String>) {
        this.selectedTags = selected
        populateItems()
    }

    override fun imageTitleOnClickItem(model: ImageModel) {
        // The item is logged before its link opens, and an item without a link is only logged.
        ApplicationController.analytics.logProduct(model.id, model.title)
        model.link?.let {
            it.openLink(requireContext(), false)
        }
    }
}
