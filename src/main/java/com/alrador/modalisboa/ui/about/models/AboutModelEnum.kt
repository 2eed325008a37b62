/*
 * Three constants that mark kinds of entry.
 */
package com.alrador.modalisboa.ui.about.models

enum class AboutModelEnum {
    Header,
    Contact,
    Partner
}
