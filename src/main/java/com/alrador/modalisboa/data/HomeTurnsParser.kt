/*
 * Parses a JSON array string into a List<HomeBean> with Gson, using a TypeToken subclass to keep
 * the generic element type at runtime.
 */
package com.alrador.modalisboa.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrador.modalisboa.data.request.HomeBean
import io.reactivex.functions.Function

object HomeTurnsParser : Function<String, List<HomeBean>> {

    class TurnsType : TypeToken<List<HomeBean>>()

    override fun apply(it: String): List<HomeBean> {
        val type = TurnsType().type
        val gson = Gson()
        return gson.fromJson(it, type)
    }
}
