/*
 * Bare holder; the adapter finds the row's child views by id.
 */
package com.alrador.modalisboa.ui.about.binders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class PartnerImageGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
