/*
 * Extends MultiViewAdapter so that a podcast row's audio_view WebView gets onPause when the row is
 * detached from the window and onResume when it is attached again. Every other holder passes
 * through the default handling unchanged.
 */
package com.alrador.modalisboa.components.adapters

import android.webkit.WebView

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.binders.PodcastViewModel

import mva2.adapter.ItemViewHolder
import mva2.adapter.MultiViewAdapter

class CustomMultiAdapter : MultiViewAdapter() {

    override fun onViewDetachedFromWindow(holder: ItemViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)

        // Only PodcastViewModel holders whose layout has an audio_view WebView are affected; super
        // runs first in both callbacks.
        if (holder is PodcastViewModel) {
            holder.itemView.findViewById<WebView>(R.id.audio_view)?.apply {
                onPause()
            }
        }

    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder<*>) {
        super.onViewAttachedToWindow(holder)

        if (holder is PodcastViewModel) {
            holder.itemView.findViewById<WebView>(R.id.audio_view)?.apply {
                onResume()
            }
        }
    }

}
