/*
 * Shows a fixed list of HomeMenuItemEnum entries as menu rows, each displaying the entry's title
 * resource, and reports taps to the Listener given at construction.
 */
package com.alrador.modalisboa.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.modalisboa.R

class MainMenuAdapter(private val items: List<HomeMenuItemEnum>, val listener: Listener) :
        RecyclerView.Adapter<MainMenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainMenuViewHolder =
            MainMenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_main_menu_item, parent, false))

    override fun onBindViewHolder(holder: MainMenuViewHolder, position: Int) {
        // The list is indexed directly by position, and getItemCount sizes the view from it; the
        // adapter issues no change notifications of its own.
        val model = items[position]

        holder.itemView.findViewById<AppCompatTextView>(R.id.item_title)?.setText(model.titleRes)
        // The listener is set again on each bind, so a recycled row reports the item now bound to
        // it, not its earlier one.
        holder.itemView.setOnClickListener { listener.mainMenuAdapterSelect(model) }
    }

    override fun getItemCount(): Int = items.size

    interface Listener {
        fun mainMenuAdapterSelect(menu: HomeMenuItemEnum)
    }
}
