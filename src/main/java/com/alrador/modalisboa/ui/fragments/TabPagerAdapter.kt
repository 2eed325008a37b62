/*
 * Feeds a ViewPager2 one page per tab, leaving page count and page creation to the TabsBase it
 * holds.
 */
package com.alrador.modalisboa.ui.fragments

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(fragment: Fragment, var item: TabsBase) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = item.tabs.size

    override fun createFragment(position: Int): Fragment = item.createFragment(position)
}
