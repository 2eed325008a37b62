package com.alrador.modalisboa.components.binders

import android.view.View
import mva2.adapter.ItemViewHolder

/**
 * TextViewModel
 *
 *
 */
class TextViewModel(itemView: View) : ItemViewHolder<TextItem>(itemView)
