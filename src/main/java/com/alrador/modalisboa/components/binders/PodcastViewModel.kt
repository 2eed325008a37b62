package com.alrador.modalisboa.components.binders

import android.view.View
import com.alrador.modalisboa.data.models.AudioModel
import mva2.adapter.ItemViewHolder

/**
 * PodcastViewModel
 *
 *
 */
class PodcastViewModel(itemView: View) : ItemViewHolder<AudioModel>(itemView)
