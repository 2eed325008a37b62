/*
 * Reads an HTTP response body fully into a String as an Rx mapping step.
 */
package com.alrador.modalisboa.data

import io.reactivex.functions.Function
import okhttp3.ResponseBody

object RequestHomeBodyString : Function<ResponseBody, String> {
    override fun apply(it: ResponseBody): String = it.string()
}
