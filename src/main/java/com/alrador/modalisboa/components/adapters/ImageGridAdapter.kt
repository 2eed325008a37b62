/*
 * Shows a fixed list of ImageModel entries as tiles with an image and an optional title, inflating
 * view_image_title_item for each holder. Each bind resets the recycled tile and loads the url
 * through Glide only when it is non-blank. It then styles the title from the item and forwards
 * taps to Listener with the item, the whole list and the bound position.
 */
package com.alrador.modalisboa.components.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.helper.AppHelpers
import kotlinx.android.synthetic.main.view_image_title_item.view.*

class ImageGridAdapter(private var items: List<ImageModel>, val listener: Listener) :
    RecyclerView.Adapter<ImageGridViewHolder>() {

    interface Listener {
        fun imageGridAdapterItemClick(item: ImageModel, items: List<ImageModel>, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageGridViewHolder {
        val v = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_image_title_item, parent, false)
        return ImageGridViewHolder(v)
    }

    override fun onBindViewHolder(holder: ImageGridViewHolder, position: Int) {
        val item = items[position]
        // Clearing the old drawable and cancelling any pending Glide request first keeps a
        // recycled tile from showing or receiving the previous item's image; with a null or blank
        // url the tile simply stays empty.
        holder.itemView.item_image?.setImageDrawable(null)
        Glide.with(holder.itemView).clear(holder.itemView.item_image)
        item.url?.let { url ->
            if (url.isNotBlank()) {
                AppHelpers.checkMemory(
                    Glide.with(holder.itemView).load(item.url),
                    holder.itemView.context
                )
                    .into(holder.itemView.item_image)
            }
        }
        holder.itemView.item_title?.text = item.title
        holder.itemView.item_title?.visibility =
            if (!item.title.isNullOrBlank()) View.VISIBLE else View.GONE
        // A null isAllCaps counts as false, and only an explicit true centers the title; in every
        // other case it is start-aligned.
        holder.itemView.item_title?.isAllCaps = item.isAllCaps ?: false
        holder.itemView.item_title?.gravity =
            if (item.isAllCaps == true) Gravity.CENTER else Gravity.START

        holder.itemView.setOnClickListener {
            listener.imageGridAdapterItemClick(item, items, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
