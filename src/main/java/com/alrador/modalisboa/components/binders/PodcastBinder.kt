package com.alrador.modalisboa.components.binders

import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.AudioModel
import mva2.adapter.ItemBinder

class PodcastBinder : ItemBinder<AudioModel, PodcastViewModel>() {

    override fun createViewHolder(parent: ViewGroup): PodcastViewModel {
        return PodcastViewModel(inflate(parent, R.layout.view_podcast_item_view))
    }

    override fun bindViewHolder(holder: PodcastViewModel, item: AudioModel) {

        holder.itemView.findViewById<WebView>(R.id.audio_view)?.reload()

        holder.itemView.findViewById<WebView>(R.id.audio_view)?.setBackgroundColor(Color.BLACK)
        holder.itemView.findViewById<WebView>(R.id.audio_view)?.settings?.javaScriptEnabled = true
        // Cached content is used when present; otherwise it is fetched from the network.
        holder.itemView.findViewById<WebView>(R.id.audio_view)?.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // The embed is rendered as HTML with JavaScript enabled; a null embed loads an empty page.
        // Loaded as it is, so the embed's '#' and '%' are not read as url syntax.
        holder.itemView.findViewById<WebView>(R.id.audio_view)?.loadDataWithBaseURL(
            null,
            item.embed ?: "",
            "text/html; charset=utf-8",
            "UTF-8",
            null
        )

    }

    override fun canBindData(item: Any?): Boolean {
        return item is AudioModel
    }

    override fun getSpanSize(maxSpanCount: Int): Int {
        // Always spans one column.
        return 1
    }

}
