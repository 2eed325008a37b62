package com.alrador.modalisboa.data.request

import com.google.gson.annotations.SerializedName

/**
 * Answer of a vote or unvote; a null success counts as failure.
 */
data class VoteBean(
    @field:SerializedName("success")
    val success: Boolean? = null
)
