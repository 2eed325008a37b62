/*
 * Binds one contact entry to its row: a heading hidden when blank, optional side spacers, and a
 * value rendered from HTML built from the entry's first sub-item.
 */
package com.alrador.modalisboa.ui.about.binders

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.AboutModel
import com.alrador.modalisboa.ui.about.models.AboutModelEnum
import mva2.adapter.ItemBinder

class AboutContactsBinder(
    private val horizontalPadding: Boolean = false
) : ItemBinder<AboutModel, AboutContactsViewModel>() {

    override fun bindViewHolder(holder: AboutContactsViewModel, item: AboutModel) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_text)?.text = item.title

        // A null title counts as not blank, so the view stays visible with no text.
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_text)?.isVisible = item.title?.isBlank() != true

        val visibility = if (horizontalPadding) View.VISIBLE else View.GONE

        holder.itemView.findViewById<Space>(R.id.start_space)?.visibility = visibility
        holder.itemView.findViewById<Space>(R.id.end_space)?.visibility = visibility

        // The first sub-item's text lines are joined with line breaks, CRLF pairs also become
        // breaks, and centering styles are removed; for example ["a", "b\r\nc"] renders as three
        // lines a, b, c. With no sub-item or no text, the value is empty.
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_value)?.text = HtmlCompat.fromHtml(
            item.items?.firstOrNull()?.text?.joinToString("<br />")
                ?.replace("\r\n", "<br />")
                ?.replace("text-align: center;", "") ?: "",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    override fun createViewHolder(parent: ViewGroup): AboutContactsViewModel {
        return AboutContactsViewModel(inflate(parent, R.layout.view_about_contacts_item))
    }

    override fun canBindData(item: Any?): Boolean {
        return item is AboutModel && item.getTypeEnum() == AboutModelEnum.Contact
    }
}
