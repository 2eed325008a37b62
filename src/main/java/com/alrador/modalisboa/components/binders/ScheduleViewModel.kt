package com.alrador.modalisboa.components.binders

import android.view.View
import com.alrador.modalisboa.data.models.ScheduleModel
import mva2.adapter.ItemViewHolder

/**
 * ScheduleViewModel
 *
 *
 */
class ScheduleViewModel(itemView: View) : ItemViewHolder<ScheduleModel>(itemView)
