/*
 * Holds the list of AboutModel widgets read from the widgets field.
 */
package com.alrador.modalisboa.data.request

import com.alrador.modalisboa.data.models.AboutModel

class AboutBean {
    var widgets: List<AboutModel>? = null
}
