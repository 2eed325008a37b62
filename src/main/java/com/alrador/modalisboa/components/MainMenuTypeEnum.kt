/*
 * Two menu styles: Light and Dark.
 */
package com.alrador.modalisboa.components

enum class MainMenuTypeEnum {
    Light,
    Dark
}
