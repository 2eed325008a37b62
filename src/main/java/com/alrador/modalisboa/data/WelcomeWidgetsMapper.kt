package com.alrador.modalisboa.data

import com.alrador.modalisboa.data.models.WelcomeModel
import com.alrador.modalisboa.data.request.WelcomeBean

import io.reactivex.functions.Function

/**
 * [Function] map implementation to get widget List out of a [WelcomeBean]'s List
 */
object WelcomeWidgetsMapper : Function<List<WelcomeBean>, List<WelcomeModel>?> {
    override fun apply(it: List<WelcomeBean>): List<WelcomeModel>? {
        // Only the first bean counts, so an empty list or missing widgets yields null.
        return it.firstOrNull()?.widgets
    }
}
