/*
 * Binds an ImageModel into a clickable grid cell with a Glide-loaded image and an optional title.
 * Holders are recycled, so each bind resets the image, text, visibility, caps, gravity and click
 * target left by the previous item. Taps go to the Listener.
 */
package com.alrador.modalisboa.components.binders

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.helper.AppHelpers
import mva2.adapter.ItemBinder

/**
 * The listener can be replaced later, because each click reads the property at tap time.
 */
class ImageTitleBinder(
    var listener: Listener
) : ItemBinder<ImageModel, ImageTitleViewModel>() {

    override fun createViewHolder(parent: ViewGroup): ImageTitleViewModel {
        return ImageTitleViewModel(inflate(parent, R.layout.view_image_title_item))
    }

    override fun bindViewHolder(holder: ImageTitleViewModel, item: ImageModel) {
        // A null or blank url skips the Glide request; the image view is only cleared of the
        // previous item's image and load.
        if (!item.url.isNullOrBlank()) {
            AppHelpers.checkMemory(
                Glide.with(holder.itemView).load(item.url)
                    .fitCenter(),
                holder.itemView.context
            ).into(holder.itemView.findViewById<AppCompatImageView>(R.id.item_image))
        } else {
            Glide.with(holder.itemView).clear(holder.itemView.findViewById<AppCompatImageView>(R.id.item_image))
        }

        // The text is set even when it is blank, and the view is then hidden, so an empty title
        // leaves no gap.
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_title)?.text = item.title

        // for view title
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_title)?.visibility =
            if (!item.title.isNullOrBlank()) View.VISIBLE else View.GONE
        // A null isAllCaps counts as false, so a reused view never keeps caps from an earlier
        // item.
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_title)?.isAllCaps = item.isAllCaps ?: false
        // The view is centered only when isAllCaps is exactly true, and start-aligned when it is
        // false or null.
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_title)?.gravity = if (item.isAllCaps == true) Gravity.CENTER else Gravity.START

        // for view click item
        holder.itemView.setOnClickListener {
            // A new listener is set on each bind, so a reused holder reports the item it now
            // shows.
            listener.imageTitleOnClickItem(item)
        }
    }

    override fun canBindData(item: Any?): Boolean {
        return item is ImageModel
    }

    override fun getSpanSize(maxSpanCount: Int): Int {
        // The cell always takes two spans, whatever maxSpanCount is.
        return 2
    }

    interface Listener {
        fun imageTitleOnClickItem(model: ImageModel)
    }

}
