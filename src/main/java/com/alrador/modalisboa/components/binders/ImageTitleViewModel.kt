/*
 * View holder for ImageTitleBinder, adding nothing to the library ItemViewHolder.
 */
package com.alrador.modalisboa.components.binders

import android.view.View
import com.alrador.modalisboa.data.models.ImageModel
import mva2.adapter.ItemViewHolder

class ImageTitleViewModel(view: View) : ItemViewHolder<ImageModel>(view)
