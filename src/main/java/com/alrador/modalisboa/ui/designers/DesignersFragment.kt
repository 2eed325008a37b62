/*
 * Shows the designers from the home database as a two-column image grid and filters them with the
 * text that SearchTextManager reports. populateItems rebuilds the adapter's single section on each
 * search and updates the empty-state text after a delay. onResume attaches the scroll and search
 * listeners and onPause detaches them, so the fragment gets search text only while it is resumed.
 * Tapping a designer looks the designer up by id and opens DesignerInfoActivity.
 */
package com.alrador.modalisboa.ui.designers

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
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.DesignerModel
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.data.models.ImageSectionModel
import com.alrador.modalisboa.helper.HomeScrollManager
import com.alrador.modalisboa.helper.removeHomeScrollListener
import com.alrador.modalisboa.helper.setHomeScrollListener
import com.alrador.modalisboa.managers.SearchTextManager

import io.realm.RealmList

import java.util.Locale

import mva2.adapter.ItemSection
import mva2.adapter.MultiViewAdapter

class DesignersFragment : Fragment(), ImageGridAdapter.Listener,
    SearchTextManager.Listener {

    /**
     * One listener instance is kept so that onPause removes the same object that onResume added.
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
        // The binder uses two columns and this fragment as its click listener, and it is
        // registered before populateItems adds any section.
        adapter.registerItemBinders(ImageGridSectionBinder(2, this))
        populateItems(null)
    }

    /**
     * A null or blank search keeps every designer, and matching ignores case, so "ana" matches
     * "Ana Silva". If the database or its designer list is null, the grid is left unchanged and
     * the empty view stays hidden.
     */
    private fun populateItems(searchText: String?) {
        requireView().findViewById<TextView>(R.id.empty_view)?.visibility = View.GONE
        val homeModel = RepositoryManager.instance.fetchHomeDatabase()
        homeModel?.designers?.let { designers ->
            // Designers without a name are always kept
            val filteredDesigners = designers.filter { designer ->
                searchText.isNullOrBlank() || designer.name?.lowercase(Locale.getDefault())?.contains(
                    searchText.lowercase(Locale.getDefault())
                ) ?: true
            }
            val items = RealmList<ImageModel>()
            // Each image carries the designer's id, and imageGridAdapterItemClick later uses that
            // id to look the designer up.
            items.addAll(filteredDesigners.map { ImageModel(it.id, it.name, it.url, it.url) })
            val section = ItemSection(
                ImageSectionModel(
                    null,
                    "",
                    items,
                    spanCount = 2
                )
            )
            // Sections are cleared first, so repeated searches replace the grid instead of
            // stacking sections.
            adapter.removeAllSections()
            adapter.addSection(section)
            // After 500 ms the empty view is updated. A blank search with no designers shows
            // available_soon, a search with no match shows search_no_results, and any match hides
            // the view.
            requireView().findViewById<TextView>(R.id.empty_view)?.postDelayed({
                val stringId =
                    if (searchText.isNullOrBlank() || filteredDesigners.isNotEmpty()) R.string.available_soon
                    else R.string.search_no_results
                // The view is gone when the screen was left before the delay ran.
                view?.findViewById<TextView>(R.id.empty_view)?.setText(stringId)
                view?.findViewById<TextView>(R.id.empty_view)?.visibility = if (filteredDesigners.isEmpty()) View.VISIBLE else View.GONE
            }, 500)
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<RecyclerView>(R.id.item_list)?.setHomeScrollListener(
            scrollListener
        )
        // This replaces any earlier search listener, and onPause clears it again.
        SearchTextManager.instance.listener = this
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<RecyclerView>(R.id.item_list)?.removeHomeScrollListener(
            scrollListener
        )
        SearchTextManager.instance.listener = null
    }

    override fun imageGridAdapterItemClick(
        item: ImageModel, items: List<ImageModel>, position: Int
    ) {
        // Items with no id, or ids with no stored designer, are ignored.
        item.id?.let { id ->
            val designerModel: DesignerModel? =
                RepositoryManager.instance.fetchDesignerDatabase(id)
            designerModel?.let {
                DesignerInfoActivity.gotoActivity(requireContext(), it.id, it.detailsLink)
            }
        }
    }

    override fun searchTextListenerOnDone(text: String?) {
        // Each finished search rebuilds the grid, and null text restores the full list.
        populateItems(text)
    }
}
