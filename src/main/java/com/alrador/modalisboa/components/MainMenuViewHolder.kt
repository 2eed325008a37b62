/*
 * A plain RecyclerView holder for main menu rows.
 */
package com.alrador.modalisboa.components

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MainMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
