/*
 * Binds the header item to a title, a message and, when the item carries a link, a click handler
 * on the whole row that opens it.
 */
package com.alrador.modalisboa.ui.about.binders

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.alrador.modalisboa.R
import com.alrador.modalisboa.helper.openLink
import mva2.adapter.ItemBinder

class ButtonHeaderBinder : ItemBinder<ButtonHeaderItem, ButtonHeaderViewModel>() {
    override fun bindViewHolder(holder: ButtonHeaderViewModel, item: ButtonHeaderItem) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.about_header_title_text)?.text = item.title
        holder.itemView.findViewById<AppCompatTextView>(R.id.about_header_message_text)?.text = item.message

        // Each text view is hidden for blank text, while null text keeps it visible.
        holder.itemView.findViewById<AppCompatTextView>(R.id.about_header_title_text)?.isVisible = item.title?.isBlank() != true
        holder.itemView.findViewById<AppCompatTextView>(R.id.about_header_message_text)?.isVisible = item.message?.isBlank() != true

        // The listener is set only for a link with visible characters, and the tap passes the
        // row's context to openLink.
        if (item.link.isNullOrBlank().not()) {
            holder.itemView.setOnClickListener {
                item.link?.openLink(holder.itemView.context, false)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): ButtonHeaderViewModel {
        return ButtonHeaderViewModel(inflate(parent, R.layout.view_button_header_item))
    }

    override fun canBindData(item: Any?): Boolean {
        return item is ButtonHeaderItem
    }
}
