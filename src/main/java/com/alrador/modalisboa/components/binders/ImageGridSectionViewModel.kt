/*
 * Holder for a grid image section; ImageGridSectionBinder reads its itemView directly.
 */
package com.alrador.modalisboa.components.binders

import android.view.View

import com.alrador.modalisboa.data.models.ImageSectionModel

import mva2.adapter.ItemViewHolder

class ImageGridSectionViewModel(itemView: View) : ItemViewHolder<ImageSectionModel>(itemView)
