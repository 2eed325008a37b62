/*
 * Parses a JSON array into a list of AboutBean with Gson; the anonymous TypeToken keeps the
 * generic element type at runtime.
 */
package com.alrador.modalisboa.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrador.modalisboa.data.request.AboutBean
import io.reactivex.functions.Function

object RequestAboutParser: Function<String, List<AboutBean>> {
    override fun apply(it: String): List<AboutBean> = Gson().fromJson(it, object : TypeToken<List<AboutBean>>() {}.type)
}
