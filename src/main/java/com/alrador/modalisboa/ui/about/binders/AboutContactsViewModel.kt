/*
 * Holder for a contact row; it only keeps the inflated item view.
 */
package com.alrador.modalisboa.ui.about.binders

import android.view.View
import com.alrador.modalisboa.data.models.AboutModel
import mva2.adapter.ItemViewHolder

class AboutContactsViewModel(itemView: View) : ItemViewHolder<AboutModel>(itemView)
