package com.alrador.modalisboa.data

import io.reactivex.functions.Function

/**
 * Example: "[[{…}]]" becomes "[{…}]"; any "[[" inside string values changes too.
 */
object RequestAboutTextFix : Function<String, String> {
    // Collapses doubled brackets in the response so it parses as a flat list
    override fun apply(it: String): String = it.replace("[[", "[").replace("]]", "]")
}
