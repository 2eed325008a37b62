/*
 * Binds a HomeModel to a home section header row. Each bind passes the model to the holder's
 * update along with a HomeCardBinder listener that forwards card taps to homeHeaderItemClick. It
 * also wires both the title and the see-all button to homeHeaderItemSeeAllClick with the whole
 * section model.
 */
package com.alrador.modalisboa.components.binders

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.HomeItemModel
import com.alrador.modalisboa.data.models.HomeModel
import mva2.adapter.ItemBinder

class HomeHeaderBinder(private var listener: Listener) : ItemBinder<HomeModel, HomeHeaderViewModel>() {

    interface Listener {
        fun homeHeaderItemClick(model: HomeItemModel)

        fun homeHeaderItemSeeAllClick(model: HomeModel)
    }

    /**
     * Click handlers are set again on every bind so a recycled row always reports the section it
     * now shows.
     */
    override fun bindViewHolder(holder: HomeHeaderViewModel, item: HomeModel) {
        holder.update(item, object : HomeCardBinder.Listener {
            override fun homeCardClickListener(model: HomeItemModel) {
                listener.homeHeaderItemClick(model)
            }
        })

        holder.itemView.findViewById<AppCompatTextView?>(R.id.item_see_all_button)?.setOnClickListener {
            listener.homeHeaderItemSeeAllClick(item)
        }

        holder.itemView.findViewById<AppCompatTextView?>(R.id.item_title)?.setOnClickListener {
            listener.homeHeaderItemSeeAllClick(item)
        }


    }

    override fun canBindData(item: Any?): Boolean {
        return item is HomeModel
    }

    override fun createViewHolder(parent: ViewGroup): HomeHeaderViewModel {
        return HomeHeaderViewModel(inflate(parent, R.layout.view_home_header_item))
    }
}
