/*
 * Binds ImageModel entries to slider pages inflated from view_image_slider_title_item, using the
 * same reset-then-load order as the grid adapter. Each image is decoded at its item's own size and
 * center-cropped, with no memory check step, and the title is hidden when blank. Taps report the
 * item, the full list and the position captured at bind time.
 */
package com.alrador.modalisboa.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.ImageModel
import kotlinx.android.synthetic.main.view_image_slider_title_item.view.*

class ImageSliderAdapter(private var items: List<ImageModel>, val listener: Listener) :
    RecyclerView.Adapter<ImageSliderViewHolder>() {

    interface Listener {
        fun imageGridAdapterItemClick(item: ImageModel, items: List<ImageModel>, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSliderViewHolder {
        val v = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_image_slider_title_item, parent, false)
        return ImageSliderViewHolder(v)
    }

    override fun onBindViewHolder(holder: ImageSliderViewHolder, position: Int) {
        val item = items[position]
        // Resetting the image and cancelling the old request before loading stops a recycled page
        // from flashing or receiving a previous item's picture.
        holder.itemView.item_image?.setImageDrawable(null)
        Glide.with(holder.itemView).clear(holder.itemView.item_image)
        item.url?.let { url ->
            if (url.isNotBlank()) {
                // override asks Glide to decode at item.size, then centerCrop scales the image to
                // fill the view, trimming the edges whose aspect differs.
                Glide.with(holder.itemView).load(item.url)
                    .apply(
                        RequestOptions().override(
                            item.size.width,
                            item.size.height
                        )
                    )
                    .centerCrop()
                    .into(holder.itemView.item_image)
            }
        }
        holder.itemView.item_title?.text = item.title
        holder.itemView.item_title?.visibility =
            if (item.title.isNullOrBlank()) View.GONE else View.VISIBLE

        holder.itemView.setOnClickListener {
            listener.imageGridAdapterItemClick(item, items, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
