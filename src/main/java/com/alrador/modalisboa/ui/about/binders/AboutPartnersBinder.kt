/*
 * Binds a partner group to a row holding its title and a nested two-column grid of its images.
 * Each bind gives the nested list a new grid layout manager and a new PartnerImageGridAdapter
 * built from the item's images, so a recycled row shows only the current group.
 */
package com.alrador.modalisboa.ui.about.binders

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrador.modalisboa.R
import com.alrador.modalisboa.helper.GridSpacingItemDecoration
import com.alrador.modalisboa.helper.getPx
import mva2.adapter.ItemBinder

class AboutPartnersBinder(
    private val horizontalPadding: Boolean = false
) : ItemBinder<PartnerItem, AboutPartnersViewModel>() {

    private val decoration = GridSpacingItemDecoration(2, 16.getPx(), false)

    override fun bindViewHolder(holder: AboutPartnersViewModel, item: PartnerItem) {

        // Side spacers follow the constructor flag, the same way as in the contacts row.
        val visibility = if (horizontalPadding) View.VISIBLE else View.GONE

        holder.itemView.findViewById<Space>(R.id.start_space)?.visibility = visibility
        holder.itemView.findViewById<Space>(R.id.end_space)?.visibility = visibility

        holder.itemView.findViewById<AppCompatTextView>(R.id.item_text)?.text = item.title

        // Hidden only for a blank title; a null title leaves the view visible and empty.
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_text)?.isVisible = item.title?.isBlank() != true

        holder.itemView.findViewById<RecyclerView>(R.id.item_list)?.layoutManager = GridLayoutManager(holder.itemView.context, 2)

        holder.itemView.findViewById<RecyclerView>(R.id.item_list)?.adapter = PartnerImageGridAdapter(item.images)
    }

    override fun createViewHolder(parent: ViewGroup): AboutPartnersViewModel {
        return AboutPartnersViewModel(inflate(parent, R.layout.view_about_partners_list))
    }

    /**
     * Accepts every PartnerItem, whatever its images.
     */
    override fun canBindData(item: Any?): Boolean {
        return item is PartnerItem
    }
}
