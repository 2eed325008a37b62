/*
 * Shows a row of dates in which at most one can be selected, giving each its day-of-month and
 * weekday text and a different background and text colour for the selected one. The selection is
 * kept as a Date and compared by equality on every bind. A tap stores that date, reports the
 * tapped position to the listener, then redraws the whole list so the old and new selections both
 * restyle.
 */
package com.alrador.modalisboa.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrador.modalisboa.R
import com.alrador.modalisboa.helper.getDayOfMonth
import com.alrador.modalisboa.helper.getDayOfWeek
import java.util.Date

class SelectableDayAdapter(private var items: List<Date>, startPosition: Int?, private val listener: Listener) : RecyclerView.Adapter<SelectableDayViewHolder>() {

    interface Listener {
        fun selectableDayOnClick(position: Int)
    }

    /**
     * startPosition must be a valid index into items, or construction throws; null starts with
     * nothing selected. Because the match is by Date equality, an equal date that appears twice in
     * items highlights both rows.
     */
    private var selected: Date? = if (startPosition != null) {
        items[startPosition]
    } else {
        null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableDayViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_selectable_day_item, parent, false)
        return SelectableDayViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SelectableDayViewHolder, position: Int) {
        val day: Date = items[position]
        val isSelected = selected == day
        val context = holder.itemView.context

        //bind
        holder.itemView.findViewById<AppCompatTextView?>(R.id.item_day_text)?.text = day.getDayOfMonth()
        holder.itemView.findViewById<AppCompatTextView?>(R.id.item_day_name_text)?.text = day.getDayOfWeek()

        //background
        val backgroundDrawable = if (isSelected) {
            R.drawable.shape_background_day_selected
        } else {
            R.drawable.shape_background_day_normal
        }
        holder.itemView.findViewById<ConstraintLayout?>(R.id.item_day_container)?.setBackgroundResource(backgroundDrawable)

        //text color
        val textColorRes = if (isSelected) {
            ContextCompat.getColor(context, android.R.color.white)
        } else {
            ContextCompat.getColor(context, R.color.colorTextDark)
        }
        holder.itemView.findViewById<AppCompatTextView?>(R.id.item_day_text)?.setTextColor(textColorRes)
        holder.itemView.findViewById<AppCompatTextView?>(R.id.item_day_name_text)?.setTextColor(textColorRes)

        // The listener receives the position captured when this row was bound, before the full
        // redraw runs.
        holder.itemView.setOnClickListener {
            selected = day
            listener.selectableDayOnClick(position)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
