package com.alrador.modalisboa.components.binders

import android.view.View
import com.alrador.modalisboa.data.models.VideoModel
import mva2.adapter.ItemViewHolder

/**
 * VerticalVideoViewModel
 *
 *
 */
class VerticalVideoViewModel(itemView: View) : ItemViewHolder<VideoModel>(itemView)
