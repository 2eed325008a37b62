/*
 * Copies every outgoing request with a lang header set to the default locale's language. The
 * language is read on each call, so a locale change applies to the next request; the method and
 * body carry over.
 */
package com.alrador.modalisboa.data

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

/**
 * [Interceptor] to add language header to all calls
 */
object LanguageHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        val languageCode = Locale.getDefault().language
        builder.header("lang", languageCode)
        val request = builder.method(original.method, original.body).build()
        return chain.proceed(request)
    }
}
