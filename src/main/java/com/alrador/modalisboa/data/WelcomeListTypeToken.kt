package com.alrador.modalisboa.data

import com.google.gson.reflect.TypeToken
import com.alrador.modalisboa.data.request.WelcomeBean

/**
 * A type descriptor.
 * Type token for [List] of [WelcomeBean]
 */
class WelcomeListTypeToken : TypeToken<List<WelcomeBean>>()
