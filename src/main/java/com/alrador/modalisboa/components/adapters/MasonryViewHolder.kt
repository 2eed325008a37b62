/*
 * Plain holder for masonry tiles; views are read from itemView directly.
 */
package com.alrador.modalisboa.components.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MasonryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
