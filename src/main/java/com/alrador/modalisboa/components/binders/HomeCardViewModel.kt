package com.alrador.modalisboa.components.binders

import android.view.View
import com.alrador.modalisboa.data.models.HomeItemModel
import mva2.adapter.ItemViewHolder

/**
 * Holder for the home card layout, filled by HomeCardBinder.
 */
class HomeCardViewModel(itemView: View) : ItemViewHolder<HomeItemModel>(itemView)
