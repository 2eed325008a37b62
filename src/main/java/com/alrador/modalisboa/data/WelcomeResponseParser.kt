package com.alrador.modalisboa.data

import com.google.gson.Gson
import com.alrador.modalisboa.data.request.WelcomeBean

import io.reactivex.functions.Function

import okhttp3.ResponseBody

/**
 * Function interface for parsing responses from the Welcome endpoint
 */
object WelcomeResponseParser : Function<ResponseBody, List<WelcomeBean>> {
    override fun apply(it: ResponseBody): List<WelcomeBean>? {
        val responseString = it.string()
            // empty url arrays are parsed as null
            .replace("\"url\":[]", "\"url\":null")

        // The token keeps the List<WelcomeBean> element type that erasure would otherwise drop.
        val type = WelcomeListTypeToken().type

        // Gson returns null for empty input.
        return Gson().fromJson(responseString, type)
    }
}
