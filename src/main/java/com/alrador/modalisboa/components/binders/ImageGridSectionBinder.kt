/*
 * Binds a non-horizontal image section as a titled grid. The title view is hidden when the title
 * is null or blank. On every bind the nested list gets a fresh GridLayoutManager and
 * ImageGridAdapter, and null items show as an empty grid.
 */
package com.alrador.modalisboa.components.binders

import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.adapters.ImageGridAdapter
import com.alrador.modalisboa.data.models.ImageSectionModel
import com.alrador.modalisboa.helper.GridSpacingItemDecoration
import com.alrador.modalisboa.helper.getPx

import mva2.adapter.ItemBinder

class ImageGridSectionBinder(
    private var spanCount: Int = 2,
    private var listener: ImageGridAdapter.Listener,
) : ItemBinder<ImageSectionModel, ImageGridSectionViewModel>() {

    /**
     * One spacing decoration per binder, shared by every holder it binds; with the default
     * spanCount of 2 the grid has two columns, and the spacing argument is 16 passed through
     * getPx.
     */
    private val decoration = GridSpacingItemDecoration(spanCount, 16.getPx(), false)

    override fun bindViewHolder(holder: ImageGridSectionViewModel, item: ImageSectionModel) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_text)?.text = item.title
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_text)?.isVisible = !item.title.isNullOrBlank()
        // Removed before the add below so a rebound holder never stacks this shared decoration
        // twice.
        holder.itemView.findViewById<RecyclerView>(R.id.item_list)?.removeItemDecoration(decoration)
        holder.itemView.findViewById<RecyclerView>(R.id.item_list)?.layoutManager =
            GridLayoutManager(holder.itemView.context, spanCount)
        holder.itemView.findViewById<RecyclerView>(R.id.item_list)?.addItemDecoration(decoration)
        holder.itemView.findViewById<RecyclerView>(R.id.item_list)?.adapter =
            ImageGridAdapter(items = item.items ?: emptyList(), listener = listener)
    }

    override fun createViewHolder(parent: ViewGroup): ImageGridSectionViewModel =
        ImageGridSectionViewModel(
            itemView = inflate(parent, R.layout.view_image_grid_section_item)
        )

    /**
     * Takes the section when isHorizontal is false or null; ImageSliderSectionBinder takes only
     * true.
     */
    override fun canBindData(item: Any?): Boolean =
        item is ImageSectionModel && item.isHorizontal != true
}
