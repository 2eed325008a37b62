/*
 * Takes the widgets of the first AboutBean; an empty list or missing widgets value yields an empty
 * list.
 */
package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.AboutModel
import com.alrador.modalisboa.data.request.AboutBean
import io.reactivex.functions.Function

object RequestAboutWidgets : Function<List<AboutBean>, List<AboutModel>> {
    override fun apply(it: List<AboutBean>): List<AboutModel> = it.firstOrNull()?.widgets?: listOf()
}
