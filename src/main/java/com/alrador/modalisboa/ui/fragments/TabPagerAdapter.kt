package com.alrador.modalisboa.ui.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(fa: FragmentActivity, var item: TabsBase) : FragmentStateAdapter(fa) {

    /**
     * Page count and pages both come from item, so tabs and createFragment must agree on every
     * position.
     */
    override fun getItemCount(): Int = item.tabs.size

    override fun createFragment(position: Int): Fragment = item.createFragment(position)
}
