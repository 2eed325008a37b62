/*
 * Binds a fixed list of DesignerModel candidates into grid cells with an image, a title, a
 * subtitle and a like button, and shows one optional selection. The caller changes the selection
 * through selectItem and unSelectItem, each of which rebinds every cell; with no selection all
 * cells are fully opaque, otherwise every other cell fades. isLocked starts true, which hides the
 * select button and ignores taps until the caller sets it false. Taps only report the candidate to
 * the Listener and never change the selection themselves.
 */
package com.alrador.modalisboa.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.DesignerModel
import com.alrador.modalisboa.helper.AppHelpers

class CandidatesGridAdapter(private var items: List<DesignerModel>,
                            private var listener: Listener) : RecyclerView.Adapter<CandidatesGridViewHolder>() {

    interface Listener {
        fun candidatesAdapterOnClick(candidate: DesignerModel)
    }

    /**
     * Compared with ==, so matching relies on DesignerModel's equals; null means nothing is
     * selected.
     */
    var selected: DesignerModel? = null
    var isLocked: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidatesGridViewHolder {
        return CandidatesGridViewHolder(LayoutInflater.from(parent.context).
                    inflate(R.layout.view_candidate_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: CandidatesGridViewHolder, position: Int) {
        val item = items[position]

        // Recycled cells keep the old image, so it is cleared and any pending Glide load
        // cancelled; an item without a url then shows no image instead of the previous one.
        holder.itemView.findViewById<AppCompatImageView>(R.id.item_image)?.apply {
            setImageDrawable(null)
        }

        Glide.with(holder.itemView).clear(
            holder.itemView.findViewById<AppCompatImageView>(R.id.item_image)
        )

        // Loads only when url has text, passing the request through AppHelpers.checkMemory with
        // the context before it is attached to the view.
        if (item?.url?.isNullOrBlank() == false) {
            AppHelpers.checkMemory(
                Glide.with(holder.itemView).load(item.url),
                holder.itemView.context
            )
                .into(
                    holder.itemView.findViewById<AppCompatImageView>(R.id.item_image)
                )
        }

        // Example: with selected null every cell gets 1.0; with selected = B, B gets 1.0 and every
        // other cell gets 0.2.
        val alpha: Float = if (selected == null || selected == item) 1.0f else 0.2f

        holder.itemView.findViewById<AppCompatTextView>(R.id.item_title).apply {
            setAlpha(alpha)
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_title)?.apply {
            text = item.name
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_title)?.apply {
            visibility = if (item.name.isNullOrBlank()) { View.GONE } else {  View.VISIBLE }
        }
        holder.itemView.findViewById<AppCompatImageView>(R.id.item_image)?.apply {
            setAlpha(alpha)
        }

        // The whole cell and the select button report the same click; the Listener decides whether
        // to call selectItem.
        holder.itemView.setOnClickListener {
            if (isLocked == false) {
                listener.candidatesAdapterOnClick(item)
            }
        }

        val color = if (selected == item) R.color.background_color_candidate_sel else R.color.background_color_candidate

        holder.itemView.findViewById<AppCompatTextView>(R.id.item_sub_title).apply {
            setAlpha(alpha)
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_sub_title).text = item.subTitle
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_sub_title).visibility = if (item.subTitle.isNullOrBlank()) { View.GONE } else {  View.VISIBLE }

        holder.itemView.findViewById<AppCompatImageButton>(R.id.select_button).visibility = if (isLocked == true) { View.GONE } else {  View.VISIBLE }
        holder.itemView.findViewById<AppCompatImageButton>(R.id.select_button).backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, color)

        val resourceDrawable = if (selected == item) R.drawable.ic_liked_on else R.drawable.ic_liked_off
        holder.itemView.findViewById<AppCompatImageButton>(R.id.select_button)?.setImageResource(resourceDrawable)

        // In the else branch selected is set and is not this item, so color is always the
        // non-selected background_color_candidate there.
        if (selected == null || selected == item) {
            holder.itemView.findViewById<View>(R.id.title_background_view)?.apply {
                setBackgroundResource(R.drawable.background_color_candidate)
            }
        } else {
            holder.itemView.findViewById<View>(R.id.title_background_view)?.apply {
                setBackgroundColor(ContextCompat.getColor(holder.itemView.context, color))
            }
        }

        holder.itemView.findViewById<AppCompatImageButton>(R.id.select_button)?.setOnClickListener {
            if (isLocked == false) {
                listener.candidatesAdapterOnClick(item)
            }
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * notifyDataSetChanged rebinds every cell because the alpha, icon and backgrounds of all cells
     * depend on the selection.
     */
    public fun selectItem(item: DesignerModel) {
        selected = item
        notifyDataSetChanged()
    }

    public fun unSelectItem() {
        selected = null
        notifyDataSetChanged()
    }
}
