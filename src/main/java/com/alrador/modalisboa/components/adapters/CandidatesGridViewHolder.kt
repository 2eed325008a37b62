/*
 * A plain RecyclerView holder for candidate grid cells.
 */
package com.alrador.modalisboa.components.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CandidatesGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
