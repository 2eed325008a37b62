/*
 * Binds an image section marked horizontal, either as a horizontally scrolling list or as a single
 * image. When the section has more than one item, the nested list gets a horizontal layout, a
 * divider and an ImageSliderAdapter, and the image view is hidden. Otherwise Glide loads the first
 * item's url into the image view. Once that load succeeds, the image view's dimension ratio in the
 * surrounding ConstraintLayout is set from the drawable's size, so the view keeps the picture's
 * proportions.
 */
package com.alrador.modalisboa.components.binders

import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.adapters.ImageSliderAdapter
import com.alrador.modalisboa.data.models.ImageSectionModel

import mva2.adapter.ItemBinder

class ImageSliderSectionBinder(
    private var listener: ImageSliderAdapter.Listener,
    private val horizontalPadding: Boolean = false,
) : ItemBinder<ImageSectionModel, ImageSliderSectionViewModel>() {

    override fun bindViewHolder(holder: ImageSliderSectionViewModel, item: ImageSectionModel) {
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_text)?.text = item.title
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_text)?.isVisible = !item.title.isNullOrBlank()
        // The list starts hidden on every bind and is shown again only in the multi-item branch,
        // so a recycled holder never shows the previous section's list over a single image.
        holder.itemView.findViewById<RecyclerView>(R.id.item_list)?.isVisible = false
        // For example, three items give the scrolling list, while one item, zero items or null
        // items go to the single-image branch.
        if (item.items.orEmpty().size > 1) {
            val manager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            holder.itemView.findViewById<RecyclerView>(R.id.item_list)?.layoutManager = manager
            // A new divider is built on every bind, but the check below attaches it only when the
            // list has no decoration yet.
            val decoration = DividerItemDecoration(holder.itemView.context, manager.orientation)
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.background_shape_horizontal_divider)?.also { divider -> decoration.setDrawable(divider) }
            holder.itemView.findViewById<RecyclerView>(R.id.item_list)?.also {
                // A rebound holder keeps the divider it got first rather than stacking another.
                if (it.itemDecorationCount == 0) it.addItemDecoration(decoration)
                // The adapter is replaced on each bind, so the list always shows this section's
                // items.
                it.adapter = ImageSliderAdapter(item.items.orEmpty(), listener)
            }
            holder.itemView.findViewById<AppCompatImageView>(R.id.image_view)?.isVisible = false
            holder.itemView.findViewById<RecyclerView>(R.id.item_list)?.isVisible = true
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.image_view)?.isVisible = true
            holder.itemView.findViewById<RecyclerView>(R.id.item_list)?.isVisible = false
            // Null or empty items, or a blank url on the first item, start no load; the view is
            // cleared of the previous section's picture.
            Glide.with(holder.itemView).clear(holder.itemView.findViewById<AppCompatImageView>(R.id.image_view))
            item.items?.firstOrNull()?.takeIf { !it.url.isNullOrBlank() }?.also {
                Glide.with(holder.itemView)
                    .load(it.url)
                    .apply(
                        RequestOptions()
                            .override(it.size.width, it.size.height)
                    ).centerCrop()
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Returning false lets Glide go on with its normal failure handling on
                            // the target.
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The ratio change is posted to run after the current work on the
                            // view's thread, and it takes the width and height from the drawable
                            // Glide delivered. Returning false below still lets Glide set that
                            // drawable into the view.
                            holder.itemView.findViewById<AppCompatImageView>(R.id.image_view)?.post {
                                resource?.also { drawable ->
                                    updateRatio(
                                        holder.itemView.findViewById<ConstraintLayout>(R.id.container_view),
                                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_view),
                                        drawable.intrinsicWidth,
                                        drawable.minimumHeight)
                                }
                            }
                            return false
                        }
                    })
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.image_view))
            }
        }
    }

    /* function to update the ratio of view to be of width/height */
    private fun updateRatio(parent: ConstraintLayout, imageView: AppCompatImageView, width: Int, height: Int) {
        // Cloning copies every constraint the parent already has, so applying the set back changes
        // only the image view's ratio; a 1200 by 800 picture, for example, becomes the ratio
        // string 1200:800.
        val constraintSet = ConstraintSet()
        constraintSet.clone(parent)
        // Now you need to adjust the dimension ratio
        constraintSet.setDimensionRatio(imageView.id, "${width}:${height}")
        constraintSet.applyTo(parent)
    }

    override fun createViewHolder(parent: ViewGroup): ImageSliderSectionViewModel =
        ImageSliderSectionViewModel(
            itemView = inflate(parent, R.layout.view_image_slider_section_item)
        )

    /**
     * Only an explicit true is taken here; false or null go to ImageGridSectionBinder.
     */
    override fun canBindData(item: Any?): Boolean =
        item is ImageSectionModel && item.isHorizontal == true
}
