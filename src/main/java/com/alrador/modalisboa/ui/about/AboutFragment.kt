/*
 * Shows an about screen as one scrolling list: a tappable header, then contact entries, then
 * partner groups with image grids. When the view is created, the list is wired to a multi-view
 * adapter, filled at once from the stored entries, and filled again when the network request
 * answers. Each fill clears every section and rebuilds header, contacts and partners in that
 * order, so the second fill replaces the first rather than adding to it. The adapter picks a
 * binder for each item through that binder's canBindData.
 */
package com.alrador.modalisboa.ui.about

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.AboutModel
import com.alrador.modalisboa.helper.AppHelpers
import com.alrador.modalisboa.helper.VerticalDecorator
import com.alrador.modalisboa.helper.hide
import com.alrador.modalisboa.helper.show
import com.alrador.modalisboa.ui.about.binders.AboutContactsBinder
import com.alrador.modalisboa.ui.about.binders.AboutPartnersBinder
import com.alrador.modalisboa.ui.about.binders.ButtonHeaderBinder
import com.alrador.modalisboa.ui.about.binders.ButtonHeaderItem
import com.alrador.modalisboa.ui.about.binders.PartnerImageItem
import com.alrador.modalisboa.ui.about.binders.PartnerItem
import com.alrador.modalisboa.ui.about.models.AboutModelEnum
import com.alrador.modalisboa.ui.fragments.AppBaseFragment
import mva2.adapter.ItemSection
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

class AboutFragment : AppBaseFragment() {

    /**
     * Holds the three binders for the list; the contacts and partners binders get true so their
     * side spacers show.
     */
    val adapter =
        MultiViewAdapter().apply {
            registerItemBinders(
                ButtonHeaderBinder(),
                AboutContactsBinder(true),
                AboutPartnersBinder(true)
            )
        }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_about
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()

        // The loader stays visible until the request callback runs, while the empty view is hidden
        // whether or not any entries arrive.
        requireView().findViewById<RelativeLayout>(R.id.loader_view)?.show()

        requireView().findViewById<TextView>(R.id.empty_view)?.hide()

        // Show the stored entries first, then replace them once the request returns
        populateItems(RepositoryManager.instance.fetchAboutDatabase())

        // The callback fills the list with the fresh entries and then hides the loader; the
        // returned disposable, when not null, goes to addDisposable.
        RepositoryManager.instance.requestAbout {
            populateItems(it)

            requireView().findViewById<RelativeLayout>(R.id.loader_view)?.hide()
        }?.let(::addDisposable)
    }

    private fun populateItems(list: List<AboutModel>) {
        adapter.removeAllSections()

        adapter.addSection(ItemSection(ButtonHeaderItem(
            title = getString(R.string.about_header_title),
            message = getString(R.string.about_header_message),
            link = AppHelpers.aboutLink
        )))

        // Entries whose type enum is null are dropped before either section is built.
        list
            .filter { it.getTypeEnum() != null }
            .apply {
                setupContacts(this)

                setupPartners(this)
            }
    }

    private fun setupContacts(items: List<AboutModel>) {
        val section = items
            .filter { it.getTypeEnum() == AboutModelEnum.Contact }

        adapter.addSection(ListSection<Any>().apply {
            addAll(section)
        })
    }

    private fun setupPartners(items: List<AboutModel>) {
        val section = items
            .filter { it.getTypeEnum() == AboutModelEnum.Partner }
            .map {
                // Only sub-items with a url become images, and a null sub-item list gives an empty
                // grid; for example, three sub-items where one has no url yield two images.
                PartnerItem(it.title, it.items?.mapNotNull { item ->
                    item.url?.let { url ->
                        PartnerImageItem(url, item.link)
                    }
                } ?: emptyList())
            }

        adapter.addSection(ListSection<Any>().apply {
            addAll(section)
        })
    }

    private fun setupList() {
        requireView().findViewById<RecyclerView>(R.id.item_list)?.addItemDecoration(VerticalDecorator(requireContext()))

        requireView().findViewById<RecyclerView>(R.id.item_list)?.adapter = adapter
    }
}
