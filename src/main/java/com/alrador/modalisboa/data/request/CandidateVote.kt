package com.alrador.modalisboa.data.request

import com.google.gson.annotations.SerializedName

/**
 * Answer of the vote lookup: the id of the candidate the user voted for, null when there is none.
 */
data class CandidateVote(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("postId")
    val postId: String? = null
)
