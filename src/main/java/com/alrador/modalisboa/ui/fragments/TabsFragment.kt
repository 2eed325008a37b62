/*
 * Base screen with a tab strip linked to a ViewPager2; subclasses supply a TabsBase through the
 * tabs property and may supply a footer image. Assigning tabs, or creating the view, builds a new
 * TabPagerAdapter and links pager and tab strip through TabLayoutMediator, which inflates a custom
 * tab view for each tab. A selection listener then switches each tab's font between bold and
 * regular and shows its indicator line only while that tab is selected. Since setupTabs calls
 * requireView, a non-null tabs value can only be assigned while the view exists.
 */
package com.alrador.modalisboa.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alrador.modalisboa.R

abstract class TabsFragment : AppBaseFragment() {

    /**
     * The setter rebuilds the pager at once; assigning null only stores it, because setupTabs
     * skips a null value.
     */
    var tabs: TabsBase? = null
        set(value) {
            field = value
            setupTabs()
        }
    /**
     * When null, the footer image keeps whatever the layout gives it.
     */
    open val footerRes: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds the pager for the new view from the value tabs already holds; does nothing while
        // tabs is null.
        setupTabs()

        // The starting look of tab 0 comes from onConfigureTab; this listener restyles tabs as the
        // selection changes.
        requireView().findViewById<TabLayout>(R.id.tab_layout)?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.title_text)?.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.poppins_bold)
                tab?.customView?.findViewById<View>(R.id.indicator_line)?.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.title_text)?.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)
                tab?.customView?.findViewById<View>(R.id.indicator_line)?.visibility = View.INVISIBLE
            }

            // Reselecting a tab leaves its look unchanged.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        footerRes?.let {
            requireView().findViewById<AppCompatImageView>(R.id.footerImage)?.setImageResource(it)
            requireView().findViewById<AppCompatImageView>(R.id.footerImage)?.visibility = View.VISIBLE
        }
    }

    fun showLoader() {
        requireView().findViewById<RelativeLayout>(R.id.loading_view)?.visibility = View.VISIBLE
    }

    fun hideLoader() {
        requireView().findViewById<RelativeLayout>(R.id.loading_view)?.visibility = View.GONE
    }

    private fun setupTabs() {
        tabs?.let { tabsBase ->
            val adapter = TabPagerAdapter(this, tabsBase)
            requireView().findViewById<ViewPager2>(R.id.view_pager)?.adapter = adapter
            // Unlike the safe calls elsewhere, the !! here throws if tab_layout or view_pager is
            // missing from the layout.
            TabLayoutMediator(
                requireView().findViewById<TabLayout>(R.id.tab_layout)!!,
                requireView().findViewById<ViewPager2>(R.id.view_pager)!!, object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        val view = LayoutInflater.from(context).inflate(R.layout.view_custom_tab_layout, null)
                        // Each entry in tabs is used as a string resource id for the tab title.
                        view.findViewById<AppCompatTextView>(R.id.title_text)?.setText(tabsBase.tabs[position])
                        // Only position 0 starts bold with a visible line, matching the pager's
                        // first page being selected.
                        if(position == 0) {
                            view.findViewById<AppCompatTextView>(R.id.title_text)?.typeface =
                                ResourcesCompat.getFont(requireContext(), R.font.poppins_bold)
                        }
                        view.findViewById<View>(R.id.indicator_line)?.visibility = if(position == 0) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                        tab.customView = view
                    }
                }).attach()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_tabs
    }
}
