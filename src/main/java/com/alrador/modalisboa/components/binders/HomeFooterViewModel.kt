/*
 * A plain holder for the footer row; HomeFooterBinder sets its click listener.
 */
package com.alrador.modalisboa.components.binders

import android.view.View
import mva2.adapter.ItemViewHolder

class HomeFooterViewModel(itemView: View) : ItemViewHolder<FooterItem>(itemView)
