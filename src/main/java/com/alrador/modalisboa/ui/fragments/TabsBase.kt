/*
 * Describes a set of tabs: title string resource ids and a page fragment for each position.
 */
package com.alrador.modalisboa.ui.fragments

import androidx.fragment.app.Fragment

abstract class TabsBase {
    abstract val tabs: List<Int>

    abstract fun createFragment(position: Int): Fragment
}
