/*
 * Builds the welcome page as adapter sections, one group per WelcomeModel in list order, chosen by
 * the model's type. When the view is created it first renders what fetchWelcomeDatabase returns.
 * It then calls requestWelcome, and its callback clears every section, rebuilds from the delivered
 * list and hides the loader. Any handle the request returns goes to addDisposable. Binders are
 * registered in init, so they are in place before any section is added.
 */
package com.alrador.modalisboa.ui.welcome

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.adapters.ImageSliderAdapter
import com.alrador.modalisboa.components.binders.ImageSliderSectionBinder
import com.alrador.modalisboa.components.binders.SimpleTitleBinder
import com.alrador.modalisboa.components.binders.TextBinder
import com.alrador.modalisboa.components.binders.TextItem
import com.alrador.modalisboa.components.binders.VerticalVideoBinder
import com.alrador.modalisboa.components.binders.toTextItem
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.data.models.ImageSectionModel
import com.alrador.modalisboa.data.models.VideoModel
import com.alrador.modalisboa.data.models.WelcomeItemModel
import com.alrador.modalisboa.data.models.WelcomeModel
import com.alrador.modalisboa.helper.VerticalDecorator
import com.alrador.modalisboa.helper.hide
import com.alrador.modalisboa.ui.about.binders.AboutPartnersBinder
import com.alrador.modalisboa.ui.about.binders.ButtonHeaderBinder
import com.alrador.modalisboa.ui.about.binders.ButtonHeaderItem
import com.alrador.modalisboa.ui.about.binders.PartnerImageItem
import com.alrador.modalisboa.ui.about.binders.PartnerItem
import com.alrador.modalisboa.ui.activities.ImagesGalleryActivity
import com.alrador.modalisboa.ui.fragments.AppBaseFragment

import io.realm.RealmList

import mva2.adapter.ItemSection
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

class WelcomeFragment: AppBaseFragment(), ImageSliderAdapter.Listener {

    /**
     * The adapter is created with the fragment, not the view, so setupList attaches this same
     * instance to each newly created RecyclerView.
     */
    val adapter = MultiViewAdapter()

    init {
        adapter.registerItemBinders(
                VerticalVideoBinder(), TextBinder(true),
                AboutPartnersBinder(true), ButtonHeaderBinder(),
                SimpleTitleBinder(true), ImageSliderSectionBinder(this, true))
    }

    // OVERRIDE FUNCTIONS
    override fun getLayoutRes() = R.layout.fragment_welcome

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        // The empty view starts hidden and only setItems can show it, so a null list from either
        // source leaves it hidden.
        view?.findViewById<TextView>(R.id.empty_view)?.hide()
        populateItems(RepositoryManager.instance.fetchWelcomeDatabase())
        RepositoryManager.instance.requestWelcome {
            populateItems(it)
            view?.findViewById<RelativeLayout>(R.id.loader_view)?.hide()
        }?.let { addDisposable(it) }
    }

    override fun imageGridAdapterItemClick(item: ImageModel, items: List<ImageModel>, position: Int) {
        // The whole list and the tapped index are passed so the gallery opens on the tapped image
        // and can page through the rest.
        ImagesGalleryActivity.gotoImageGallery(requireContext(), items, position)
    }

    // LOGIC

    private fun populateItems(models: List<WelcomeModel>?) {
        // Clearing first makes the requested data replace the cached render instead of being
        // appended after it.
        adapter.removeAllSections()
        models?.let { setItems(it) }
    }

    private fun setItems(list: List<WelcomeModel>) {
        list.map {
            // Inside this block, it still means the WelcomeModel, because the inner lambda names
            // its parameter type. Models whose getTypeValue is null, or whose type has no case,
            // add no section.
            it.getTypeValue()?.let {  type ->
                when(type) {
                    WelcomeModel.Type.Text -> setTextSection(it.title, it.items)
                    WelcomeModel.Type.Image -> setImageSection(it.title, it.items)
                    WelcomeModel.Type.Video -> setVideoSection(it.title, it.items)
                    WelcomeModel.Type.Partner -> setPartnerSection(it.title, it.items)
                    WelcomeModel.Type.Covid -> setCovidSection(it)
                    else -> { }
                }
            }
        }
        // Nothing to show (no page stored and none received) shows the empty view.
        view?.findViewById<TextView>(R.id.empty_view)?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun addTitle(title: String?) {
        // A null or blank title, such as "  ", adds no header section.
        title?.let { if (it.isNotBlank()) adapter.addSection(ItemSection(it)) }
    }

    // VIDEO

    private fun setVideoSection(title: String?, items: List<WelcomeItemModel>?) {
        items?.let {
            // Items without an embed are dropped, so three items with one null embed give two
            // videos. The title is added even when the list ends up empty.
            val videos = it.mapNotNull { item -> item.embed }.map { id -> VideoModel(id) }
            addTitle(title)
            adapter.addSection(
                    ListSection<VideoModel>().apply { addAll(videos) })
        }
    }

    // TEXT

    private fun setTextSection(title: String?, items: List<WelcomeItemModel>?) {
        items?.let {
            addTitle(title)
            adapter.addSection(ListSection<TextItem>().apply {
                // Each item becomes one text row: its lines are joined with "<br />", and then the
                // literal escaped text \r\n is turned into "<br />" as well. For example, ["a",
                // "b\\r\\nc"] becomes "a<br />b<br />c". A null text gives an empty row.
                addAll(it.map { item ->
                    item.text?.joinToString("<br />")?.replace("\\r\\n", "<br />").orEmpty().toTextItem
                })
            })
        }
    }

    // PARTNER

    private fun setPartnerSection(title: String?, items: List<WelcomeItemModel>?) {
        // Items without a url are skipped, and null items give an empty list. The partner section
        // is still added in both cases, with the title carried inside the item instead of as a
        // header.
        val partnerItems = items?.mapNotNull {
            it.url?.let { url ->
                PartnerImageItem(url, it.link)
            }
        }.orEmpty()
        adapter.addSection(ItemSection(PartnerItem(title, partnerItems)))
    }

    // IMAGE

    private fun setImageSection(title: String?, items: List<WelcomeItemModel>?) {
        items?.let {
            // The item's url fills three of the ImageModel constructor's arguments.
            val list = it.map { item ->
                ImageModel(item.url, item.title, item.url, item.url, item.height, item.width)
            }
            val result = RealmList<ImageModel>().apply { addAll(list) }
            adapter.addSection(ItemSection(ImageSectionModel(title, null, result, null, true)))
        }
    }

    // Covid

    private fun setCovidSection(model: WelcomeModel) {
        // This section reads title, description and link from the model itself and ignores its
        // items.
        adapter.addSection(ItemSection(ButtonHeaderItem(model.title, model.description, model.link)))
    }

    // PRIVATE

    private fun setupList() {
        // A new decoration is added each time a view is created, because each view brings a new
        // RecyclerView.
        view?.findViewById<RecyclerView>(R.id.items_list)?.addItemDecoration(VerticalDecorator(requireContext()))
        view?.findViewById<RecyclerView>(R.id.items_list)?.adapter = adapter
    }
}
