/*
 * Shows a plain String as a title row: createViewHolder inflates view_simple_title, and
 * bindViewHolder puts the string into item_text. The horizontalPadding flag, fixed at
 * construction, shows or hides the start and end spacers on every bind.
 */
package com.alrador.modalisboa.components.binders

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.appcompat.widget.AppCompatTextView
import com.alrador.modalisboa.R
import mva2.adapter.ItemBinder

/**
 * SimpleTitleBinder
 *
 *
 */
class SimpleTitleBinder(private val horizontalPadding: Boolean = false) :
    ItemBinder<String, SimpleTitleViewModel>() {

    /**
     * Returns 1 whatever maxSpanCount is, so in a grid each title fills a single span.
     */
    override fun getSpanSize(maxSpanCount: Int): Int {
        return 1
    }

    override fun canBindData(item: Any?): Boolean {
        return item is String
    }

    override fun bindViewHolder(holder: SimpleTitleViewModel, item: String) {
        // Text
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_text)?.text = item

        // Padding
        val visibility = if (horizontalPadding) View.VISIBLE else View.GONE
        holder.itemView.findViewById<Space>(R.id.start_space)?.visibility = visibility
        holder.itemView.findViewById<Space>(R.id.end_space)?.visibility = visibility
    }

    override fun createViewHolder(parent: ViewGroup): SimpleTitleViewModel {
        return SimpleTitleViewModel(inflate(parent, R.layout.view_simple_title))
    }
}
