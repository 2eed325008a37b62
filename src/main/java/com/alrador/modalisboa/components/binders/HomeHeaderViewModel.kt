/*
 * Binds a home section header: the see-all button and arrow are shown or hidden together from
 * seeAllActive, the title is set, and a horizontal nested list is filled with the model's items
 * through a new MultiViewAdapter using HomeCardBinder. The layout manager and divider decoration
 * are built once per holder and reused on every update call, so rebinding a recycled holder keeps
 * one of each on the list.
 */
package com.alrador.modalisboa.components.binders

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.HomeModel

import mva2.adapter.ItemViewHolder
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

class HomeHeaderViewModel(itemView: View) : ItemViewHolder<HomeModel>(itemView) {

    private val manager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * Uses the horizontal divider shape when that drawable resolves; if getDrawable returns null,
     * the decoration keeps its own default drawable.
     */
    private val decoration: DividerItemDecoration =
        DividerItemDecoration(
            itemView.context,
            manager.orientation,
        ).also {
            ContextCompat.getDrawable(itemView.context, R.drawable.background_shape_horizontal_divider)?.also { drawable -> it.setDrawable(drawable) }
        }

    fun update(model: HomeModel, listener: HomeCardBinder.Listener?) {
        itemView.findViewById<AppCompatTextView>(R.id.item_see_all_button)?.visibility =
            if (model.seeAllActive) View.VISIBLE else View.GONE
        itemView.findViewById<AppCompatImageView>(R.id.item_arrow)?.visibility =
            if(model.seeAllActive) View.VISIBLE else View.GONE
        itemView.findViewById<AppCompatTextView>(R.id.item_title)?.text = model.title
        itemView.findViewById<RecyclerView>(R.id.item_list)?.layoutManager = manager
        // Removing before adding makes the add repeatable, so several update calls on a recycled
        // holder leave exactly one copy of this decoration on the list.
        itemView.findViewById<RecyclerView>(R.id.item_list)?.removeItemDecoration(decoration)
        itemView.findViewById<RecyclerView>(R.id.item_list)?.addItemDecoration(decoration)
        val adapter = MultiViewAdapter()
        itemView.findViewById<RecyclerView>(R.id.item_list)?.adapter = adapter
        adapter.registerItemBinders(HomeCardBinder(listener))
        val items = ListSection<Any>()
        items.addAll(model.items)
        adapter.addSection(items)
    }
}
