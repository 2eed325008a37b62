/*
 * Lays out ImageModel entries as masonry tiles whose image height follows an aspect ratio. Each
 * bind first hides the pub and tag overlays, reserves space with item.ratio and starts a sized
 * Glide load. When the drawable arrives, updateView is posted to reveal the overlays and replace
 * the ratio with the drawable's real proportions. Failed loads and blank urls never reach
 * updateView, so their overlays stay hidden. Taps report only the adapter position.
 */
package com.alrador.modalisboa.components.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.helper.AppHelpers
import kotlinx.android.synthetic.main.view_masonry_item.view.*

class MasonryAdapter(
    var items: List<ImageModel>,
    private val listener: Listener,
) : RecyclerView.Adapter<MasonryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MasonryViewHolder {
        val v = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_masonry_item, parent, false)
        return MasonryViewHolder(v)
    }

    override fun onBindViewHolder(holder: MasonryViewHolder, position: Int) {
        val item = items[position]
        // Overlays start hidden on every bind, because a recycled holder may still show the
        // previous item's state; only updateView turns them back on.
        holder.itemView.pub_view?.visibility = View.GONE
        holder.itemView.item_tag?.visibility = View.GONE
        holder.itemView.item_image?.setImageDrawable(null)
        item.tagRes?.let {
            holder.itemView.item_tag?.setImageResource(it)
        }
        holder.itemView.container_view?.let {
            val constraintSet = ConstraintSet()
            // Cloning copies the container's current constraints, so applyTo changes only the
            // image's ratio and keeps everything else.
            constraintSet.clone(it)
            constraintSet.setDimensionRatio(
                holder.itemView.item_image.id,
                item.ratio
            )//set dimension ratio in the code
            constraintSet.applyTo(it)
        }
        Glide.with(holder.itemView).clear(holder.itemView.item_image)
        item.url?.let { url ->
            if (url.isNotBlank()) {
                // The request goes through AppHelpers.checkMemory with the context before the size
                // override and listener are added.
                AppHelpers.checkMemory(
                    Glide.with(holder.itemView).load(item.url),
                    holder.itemView.context
                )
                    .apply(RequestOptions().override(
                        item.size.width,
                        item.size.height
                    ))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide; updateView is not
                            // called, so the overlays stay hidden.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Posting moves the layout change onto the view's message queue
                            // instead of running it inside Glide's callback; returning false below
                            // lets Glide still set the drawable on item_image.
                            holder.itemView.post {
                                updateView(holder, item, resource)
                            }
                            return false
                        }
                    })
                    .into(holder.itemView.item_image)
            }
        }
        holder.itemView.setOnClickListener {
            listener.masonryAdapterOnClick(position)
        }
    }

    fun updateView(
        holder: MasonryViewHolder,
        itemModel: ImageModel,
        resource: Drawable?
    ) {
        // A null isPub is treated as not pub; for pub items the tag keeps the GONE set during
        // binding.
        if (itemModel.isPub == true) {
            holder.itemView.pub_view?.visibility = View.VISIBLE
        } else {
            holder.itemView.pub_view?.visibility = View.GONE
            holder.itemView.item_tag?.visibility =
                if (itemModel.tagRes == null) View.GONE else View.VISIBLE
        }
        holder.itemView.container_view?.let {
            val constraintSet = ConstraintSet()
            constraintSet.clone(it)
            constraintSet.setDimensionRatio(
                holder.itemView.item_image.id,
                "${resource?.intrinsicWidth ?: 1}:${resource?.intrinsicHeight ?: 1}"
            ) //set dimension ratio in the code
            constraintSet.applyTo(it)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface Listener {
        fun masonryAdapterOnClick(position: Int)
    }

}
