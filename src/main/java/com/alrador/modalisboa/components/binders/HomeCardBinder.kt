/*
 * Binds a HomeItemModel to a home card that shows a remote image and, once that image arrives,
 * either a pub label or an optional tag icon. Each bind hides both overlays, blanks the image, and
 * cancels the holder's earlier Glide request. It then starts a new load whose result goes to
 * checkTags; the card stays blank when the item has no url. Taps on the card pass the bound item
 * to the optional listener.
 */
package com.alrador.modalisboa.components.binders

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.HomeItemModel
import com.alrador.modalisboa.helper.AppHelpers
import com.alrador.modalisboa.helper.hide
import com.alrador.modalisboa.helper.show
import mva2.adapter.ItemBinder

class HomeCardBinder(val listener: Listener? = null) : ItemBinder<HomeItemModel, HomeCardViewModel>() {

    interface Listener {
        fun homeCardClickListener(model: HomeItemModel)
    }

    override fun bindViewHolder(holder: HomeCardViewModel, item: HomeItemModel) {
        // Overlays start hidden on every bind because a recycled holder may still show the
        // previous item's state.
        holder.itemView.findViewById<TextView?>(R.id.pub_view)?.visibility = View.GONE
        holder.itemView.findViewById<AppCompatImageView?>(R.id.item_tag)?.visibility = View.GONE

        holder.itemView.findViewById<AppCompatImageView?>(R.id.item_image)?.setImageDrawable(null)

        // The tag image is set now but stays hidden until checkTags decides whether it is visible.
        item.tagRes?.let { res ->
            holder.itemView.findViewById<AppCompatImageView?>(R.id.item_tag)?.setImageResource(res)
        }

        // Cancels the previous item's load, so its late result never reaches this card.
        Glide.with(holder.itemView).clear(holder.imageTarget)

        if (!item.url.isNullOrBlank()) {
            // The new target is kept on the holder so the next bind can clear it.
            holder.imageTarget = AppHelpers.checkMemory(Glide.with(holder.itemView).load(item.url), holder.itemView.context).into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    holder.itemView.findViewById<AppCompatImageView?>(R.id.item_image)?.setImageDrawable(null)
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    checkTags(holder, resource, item)
                }
            })
        }

        holder.itemView.setOnClickListener { listener?.homeCardClickListener(item) }
    }

    private fun checkTags(holder: HomeCardViewModel, resource: Drawable, item: HomeItemModel) {
        holder.itemView.findViewById<AppCompatImageView?>(R.id.item_image)?.setImageDrawable(resource)

        // A pub item shows only the pub label, even when it has a tagRes; otherwise the tag icon
        // shows only if tagRes is set.
        if (item.isPub == true) {
            holder.itemView.findViewById<TextView?>(R.id.pub_view)?.show()
        } else {
            holder.itemView.findViewById<TextView?>(R.id.pub_view)?.hide()
            holder.itemView.findViewById<AppCompatImageView?>(R.id.item_tag)?.visibility = if (item.tagRes != null) View.VISIBLE else View.GONE
        }
    }

    override fun canBindData(item: Any?): Boolean {
        return item is HomeItemModel
    }

    override fun createViewHolder(parent: ViewGroup): HomeCardViewModel {
        return HomeCardViewModel(inflate(parent, R.layout.view_home_card_item))
    }
}
