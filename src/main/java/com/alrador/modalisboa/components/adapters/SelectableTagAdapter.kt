/*
 * Shows a list of string tags that can each be turned on and off on their own, and styles selected
 * ones with a bold font, white text and a selected background. The selection is a list of strings
 * matched by value. Binding reads a tag's membership, a tap flips it, the whole list is redrawn,
 * and the listener then receives the updated selection.
 */
package com.alrador.modalisboa.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrador.modalisboa.R

class SelectableTagAdapter(private var items: List<String>, val listener: Listener? = null, private var selectedBackgroundRes: Int? = null) : RecyclerView.Adapter<SelectableTagViewHolder>() {

    interface Listener {
        fun selectableTabClick(selected: List<String>)
    }

    /**
     * The list starts empty, and add runs only for a tag that is not already present, so each
     * string appears here at most once.
     */
    private val selected: MutableList<String> = emptyList<String>().toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableTagViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.view_selectable_tag_item,
                parent,
                false)
        return SelectableTagViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SelectableTagViewHolder, position: Int) {
        val item: String = items[position]
        // A string listed twice in items shares one selection state, so tapping either copy
        // highlights both.
        val isSelected = selected.contains(item)
        val context = holder.itemView.context

        holder.itemView.findViewById<AppCompatTextView?>(R.id.item_text)?.text = item

        //background
        val backgroundDrawable = if (isSelected) {
            // Without a custom resource, selected tags use the default selected shape.
            selectedBackgroundRes ?: R.drawable.shape_background_tag_selected
        } else {
            R.drawable.shape_background_tag_normal
        }
        holder.itemView.findViewById<AppCompatTextView?>(R.id.item_text)?.setBackgroundResource(backgroundDrawable)

        //text color
        val textColorRes = if (isSelected) {
            ContextCompat.getColor(context, android.R.color.white)
        } else {
            ContextCompat.getColor(context, R.color.colorTextMedium)
        }
        holder.itemView.findViewById<AppCompatTextView?>(R.id.item_text)?.setTextColor(textColorRes)

        //typeface
        val fontRes = if (isSelected) {
            ResourcesCompat.getFont(context, R.font.poppins_bold)
        } else {
            ResourcesCompat.getFont(context, R.font.poppins_regular)
        }
        holder.itemView.findViewById<AppCompatTextView?>(R.id.item_text)?.typeface = fontRes

        //onclick
        holder.itemView.setOnClickListener {
            // isSelected was captured at bind time. The full redraw after every tap rebinds each
            // row, so this value matches the list by the time the next tap arrives.
            if (isSelected) {
                selected.remove(item)
            } else {
                selected.add(item)
            }
            this.notifyDataSetChanged()
            listener?.selectableTabClick(selected)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
