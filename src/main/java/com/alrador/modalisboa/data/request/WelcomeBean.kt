package com.alrador.modalisboa.data.request

import com.alrador.modalisboa.data.models.WelcomeModel

/**
 * One entry of the welcome page answer; widgets stays null when the payload has none.
 */
class WelcomeBean {
    var widgets: List<WelcomeModel>? = null
}
