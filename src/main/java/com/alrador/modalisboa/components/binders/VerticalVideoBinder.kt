package com.alrador.modalisboa.components.binders

import android.view.ViewGroup
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.videoplayer.VideoStaticPlayerLayout
import com.alrador.modalisboa.data.models.VideoModel
import mva2.adapter.ItemBinder

/**
 * VerticalVideoBinder
 *
 *
 */
class VerticalVideoBinder() :
    ItemBinder<VideoModel, VerticalVideoViewModel>() {

    /**
     * Always takes one span, regardless of maxSpanCount.
     */
    override fun getSpanSize(maxSpanCount: Int): Int {
        return 1
    }

    override fun canBindData(item: Any?): Boolean {
        return item is VideoModel
    }

    /**
     * The video's html (its embed, or a player built from its url) is passed on every bind;
     * nothing happens if the layout has no video_view.
     */
    override fun bindViewHolder(holder: VerticalVideoViewModel, item: VideoModel) {
        // Video
        holder.itemView.findViewById<VideoStaticPlayerLayout>(R.id.video_view)
            ?.video = item.html
    }

    override fun createViewHolder(parent: ViewGroup): VerticalVideoViewModel {
        return VerticalVideoViewModel(inflate(parent, R.layout.view_vertical_video))
    }
}
