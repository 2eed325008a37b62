/*
 * Gson-mapped image entry: an image string plus width and height, each left null when its key is
 * absent.
 */
package com.alrador.modalisboa.data.request

import com.google.gson.annotations.SerializedName

data class Image(

    @field:SerializedName("height")
    val height: Int? = null,

    @field:SerializedName("image")
    val image: String? = null,

    @field:SerializedName("width")
    val width: Int? = null
)
