package com.alrador.modalisboa.data.models

import com.alrador.modalisboa.data.request.ItemsBean

import io.realm.RealmObject

/**
 * A model for audio definition.
 */
open class AudioModel(
    var embed: String? = null,
    var url: String? = null
) : RealmObject() {

}

/**
 * Get an AudioModel from a TabItemBean instance.
 * @receiver TabItemsBean object.
 */
val ItemsBean.TabsBean.TabItemsBean.audioModel: AudioModel?
    get() {
        // No audio when both embed and url are blank
        if (embed.isNullOrBlank() && url.isNullOrBlank()) {
            return null
        }

        // Numeric widths and heights, quoted or bare, become 100%, so height="166" turns into
        // height="100%".
        val embedWithoutWidth = embed?.replace("width=[0-9]+".toRegex(), "width=100%")
            ?.replace("height=[0-9]+".toRegex(), "height=100%")
            ?.replace("width=\"[0-9]+\"".toRegex(), "width=\"100%\"")
            ?.replace("height=\"[0-9]+\"".toRegex(), "height=\"100%\"")
        // A blank embed with a url still yields a model.
        return AudioModel(
            embed = embedWithoutWidth,
            url = url
        )
    }
