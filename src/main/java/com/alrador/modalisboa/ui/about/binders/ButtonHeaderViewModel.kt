/*
 * Holder for the header row, wrapping only the inflated view.
 */
package com.alrador.modalisboa.ui.about.binders

import android.view.View
import mva2.adapter.ItemViewHolder

class ButtonHeaderViewModel(itemView: View) : ItemViewHolder<ButtonHeaderItem>(itemView)
