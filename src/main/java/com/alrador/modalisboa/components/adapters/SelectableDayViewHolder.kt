/*
 * A plain holder; SelectableDayAdapter looks up its child views on each bind.
 */
package com.alrador.modalisboa.components.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelectableDayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
