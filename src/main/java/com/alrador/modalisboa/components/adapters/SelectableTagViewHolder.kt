/*
 * A plain holder; SelectableTagAdapter finds and restyles its text view on each bind.
 */
package com.alrador.modalisboa.components.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelectableTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
