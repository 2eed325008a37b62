/*
 * Stores image entries as Realm objects and builds them from parsed ItemsBean request data,
 * returning null when no address is present. Each model derives a width:height ratio string and a
 * display Size no larger than MAX_SIZE from its stored dimensions, substituting defaults for
 * missing values.
 */
package com.alrador.modalisboa.data.models

import android.util.Size
import com.alrador.modalisboa.data.request.ItemsBean
import io.realm.RealmObject

open class ImageModel(
    var id: String? = null,
    var title: String? = null,
    var url: String? = null,
    var link: String? = null,
    var height: Int? = null,
    var width: Int? = null,
    var isPub: Boolean? = false,
    var isAllCaps: Boolean? = false
) : RealmObject() {
    var tagRes: Int? = null

    /**
     * Null dimensions become 1, so width 1300 and height 1950 give "1300:1950", while a null width
     * gives "1:1950".
     */
    val ratio: String
        get() {
            return StringBuilder().run {
                append(width ?: 1)
                append(':')
                append(height ?: 1)
                toString()
            }
        }

    val size: Size
        get() = sizeLarge

    // Scales the image so that its height is in 600..MAX_SIZE and its width does not exceed MAX_SIZE
    private val sizeLarge: Size
        get() {
            // A missing height counts as MAX_SIZE, so 700 / 3 = 233 falls outside the range and
            // the height becomes MAX_SIZE.
            val calcHeight = (height ?: MAX_SIZE) / 3
            val newHeight = when (calcHeight) {
                in 600..MAX_SIZE -> calcHeight
                else -> MAX_SIZE
            }
            val ratio = (width?.toDouble() ?: 1.0) / (height?.toDouble() ?: 1.0)
            val calcWidth = (newHeight * ratio).toInt()
            val theHeight = when {
                // For width 2100 and height 900, the height becomes 700 and the ratio 2.33; the
                // width of 1633 exceeds 700, so the result is 700 by 300.
                calcWidth > MAX_SIZE -> (MAX_SIZE / ratio).toInt()
                else -> newHeight
            }
            val theWidth = when {
                calcWidth > MAX_SIZE -> MAX_SIZE
                else -> calcWidth
            }
            return Size(theWidth, theHeight)
        }

    companion object {
        const val MAX_SIZE = 700
    }
}

val ItemsBean.TabsBean.TabItemsBean.imageModel: ImageModel?
    get() {
        if (url.isNullOrBlank()) return null
        // The url also serves as id and link, and isPub and isAllCaps keep their false defaults.
        return ImageModel(url, title, url, url, height, width)
    }

val ItemsBean.imageModel: ImageModel?
    get() {
        if (url.isNullOrBlank() && image.isNullOrBlank()) return null
        // Falls back to the image address when no url is given
        val source = if (url.isNullOrBlank()) image else url
        return ImageModel(
            source,
            title,
            source,
            source,
            height,
            width,
            categories?.mapNotNull { it.name }?.contains("PUB")
        )
    }
