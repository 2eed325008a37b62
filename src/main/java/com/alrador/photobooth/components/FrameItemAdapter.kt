/*
 * Lists the frames between two blank end items that are not shown. setFrames replaces the data,
 * and setSelected moves the highlight by rebinding only the old and the new row. Clicks report the
 * adapter position, not the frame index, so the listener must subtract one to reach frames.
 */
package com.alrador.photobooth.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.photobooth.R
import com.alrador.photobooth.SDKPhotoboothFrameModel
import com.bumptech.glide.Glide

/**
 * The frames to choose from. Position p shows frames[p - 1]; positions 0 and frames.size + 1 are
 * blank items at the two ends. The selected position starts at 1, the first frame.
 */
class FrameItemAdapter(private val listener: Listener) :
    RecyclerView.Adapter<FrameItemAdapter.FrameViewHolder>() {

    interface Listener {
        fun frameAdapterClickItem(position: Int)
    }

    val frames = ArrayList<SDKPhotoboothFrameModel>()

    /**
     * This is an adapter position, not a frame index; with no frames, position 1 is the trailing
     * blank item.
     */
    private var selected = 1

    /**
     * The frames are copied into the adapter's own list, so later changes to the caller's list do
     * not affect it; since the count can change by any amount, everything is rebound.
     */
    fun setFrames(frames: List<SDKPhotoboothFrameModel>) {
        this.frames.clear()
        this.frames.addAll(frames)
        notifyDataSetChanged()
    }

    fun getSelected(): Int = selected

    /**
     * For example, going from 1 to 3 rebinds rows 1 and 3; the same position returns early with no
     * redraw. The position is not checked against the item count.
     */
    fun setSelected(position: Int) {
        if (position == selected) {
            return
        }
        val previous = selected
        selected = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    /**
     * The two extra items are the blank ends, so an empty frame list still gives 2 items.
     */
    override fun getItemCount(): Int = frames.size + 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_frame_item, parent, false)
        return FrameViewHolder(view)
    }

    override fun onBindViewHolder(holder: FrameViewHolder, position: Int) {
        val frameImage = holder.frameImage
        // Cancels any pending load on a recycled holder, so an earlier frame's image cannot appear
        // after rebinding; clearing the drawable leaves blank items and frames with no URL empty.
        Glide.with(frameImage).clear(frameImage)
        frameImage.setImageDrawable(null)

        if (position == 0 || position == frames.size + 1) {
            // INVISIBLE rather than GONE keeps the item's space, which the blank ends need; the
            // click listener is cleared so they cannot be chosen.
            holder.itemView.visibility = View.INVISIBLE
            holder.itemView.setOnClickListener(null)
            return
        }

        holder.itemView.visibility = View.VISIBLE
        holder.itemView.isSelected = position == selected

        // Adapter position 1 maps to frames[0].
        val frameUrl = frames[position - 1].frameUrl
        if (!frameUrl.isNullOrBlank()) {
            Glide.with(frameImage).load(frameUrl).fitCenter().into(frameImage)
        }

        holder.itemView.setOnClickListener {
            // The position is read at click time, because items can move after binding; it is
            // NO_POSITION while the item is being removed.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.frameAdapterClickItem(adapterPosition)
            }
        }
    }

    class FrameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val frameImage: ImageView = view.findViewById(R.id.frame_image)
    }
}
