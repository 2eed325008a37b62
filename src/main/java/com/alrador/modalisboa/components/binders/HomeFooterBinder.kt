/*
 * Binds the data-less FooterItem to the home footer layout. Binding only attaches the click
 * listener given at construction to the whole row, and rows are claimed purely by type.
 */
package com.alrador.modalisboa.components.binders

import android.view.View
import android.view.ViewGroup
import com.alrador.modalisboa.R
import mva2.adapter.ItemBinder

class HomeFooterBinder(val listener: View.OnClickListener) : ItemBinder<FooterItem, HomeFooterViewModel>() {

    override fun bindViewHolder(holder: HomeFooterViewModel, item: FooterItem) {
        val view = holder.itemView

        view.setOnClickListener(listener)
    }

    override fun canBindData(item: Any?): Boolean {
        return item is FooterItem
    }

    override fun createViewHolder(parent: ViewGroup): HomeFooterViewModel {
        return HomeFooterViewModel(inflate(parent, R.layout.view_home_footer_item))
    }
}
