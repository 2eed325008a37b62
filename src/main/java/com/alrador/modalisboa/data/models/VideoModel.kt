/*
 * Stored video reference whose html getter produces a full-size embeddable HTML snippet,
 * preferring the raw embed code, then an iframe built from url, then a bare body element.
 */
package com.alrador.modalisboa.data.models

import io.realm.RealmObject

open class VideoModel(
    var embed: String? = null,
    var url: String? = null
) : RealmObject() {

    /**
     * Both unquoted and quoted pixel sizes are rewritten; for example width="640" height="360"
     * becomes width="100%" height="100%".
     */
    val html get() = if (!embed.isNullOrBlank()) {
        val fullWidth = "width=[0-9]+".toRegex().replace(embed!!, "width=100%")
        val fullHeight = "height=[0-9]+".toRegex().replace(fullWidth, "height=100%")
        val fullQuotedWidth = "width=\"[0-9]+\"".toRegex().replace(fullHeight, "width=\"100%\"")
        "height=\"[0-9]+\"".toRegex().replace(fullQuotedWidth, "height=\"100%\"")
    } else if (!url.isNullOrBlank()) {
        if (url?.contains("vimeo") == true)
            "<iframe src=\"https://player.vimeo.com/video/${url!!.replace("https://vimeo.com/", "")}\" width=\"100%\" height=\"100%\" frameborder=\"0\" title=\"\" webkitallowfullscreen mozallowfullscreen allowfullscreen></iframe>"
        else "<iframe frameborder=\"0\" src=\"${url}\" frameborder=\"0\" scrolling=\"no\" allowfullscreen mozallowfullscreen webkitallowfullscreen allow=\"autoplay\" width=\"100%\" height=\"100%\"></iframe>"
    } else "<body style=\"background=#000000\"></body>"

}
