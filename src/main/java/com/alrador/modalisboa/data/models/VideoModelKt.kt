/*
 * Turns a tab item into a VideoModel when it has an embed or a url.
 */
package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.data.request.ItemsBean

val ItemsBean.TabsBean.TabItemsBean.videoModel: VideoModel?
    get() {
        val embed = embed
        val url = url
        // If both are null or blank, there is no video to show.
        if (embed.isNullOrBlank() && url.isNullOrBlank()) return null
        return VideoModel(embed = embed, url = url)
    }
