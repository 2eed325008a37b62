/*
 * Renders the HTML in a TextItem into a text row. Every "text-align: center;" is removed from the
 * text, the result is parsed with HtmlCompat in legacy mode, and it is set on item_text. As with
 * the spacers, horizontalPadding shows or hides the start and end Space views on each bind. The
 * toTextItem extension wraps a String so that canBindData accepts it here.
 */
package com.alrador.modalisboa.components.binders

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.alrador.modalisboa.R
import mva2.adapter.ItemBinder

/**
 * TextBinder
 *
 *
 */
class TextBinder(private val horizontalPadding: Boolean = false) :
    ItemBinder<TextItem, TextViewModel>() {

    /**
     * Each text item takes one span regardless of maxSpanCount.
     */
    override fun getSpanSize(maxSpanCount: Int): Int {
        return 1
    }

    override fun canBindData(item: Any?): Boolean {
        return item is TextItem
    }

    override fun bindViewHolder(holder: TextViewModel, item: TextItem) {
        // Text
        val text = item.text.replace("text-align: center;", "")
        // Unlike the spacer lookups, this one has no ?., so a layout without item_text throws on
        // bind.
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_text)
            .text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Padding
        val visibility = if (horizontalPadding) View.VISIBLE else View.GONE
        holder.itemView.findViewById<Space>(R.id.start_space)?.visibility = visibility
        holder.itemView.findViewById<Space>(R.id.end_space)?.visibility = visibility
    }

    override fun createViewHolder(parent: ViewGroup): TextViewModel {
        return TextViewModel(inflate(parent, R.layout.view_text_list_item))
    }
}

/**
 * toTextItem
 */
val String.toTextItem get() = TextItem(this)
