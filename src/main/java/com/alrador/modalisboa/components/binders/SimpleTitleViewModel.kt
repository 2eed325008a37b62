package com.alrador.modalisboa.components.binders

import android.view.View
import mva2.adapter.ItemViewHolder

/**
 * SimpleTitleViewModel
 *
 *
 */
class SimpleTitleViewModel(itemView: View) : ItemViewHolder<String>(itemView)
