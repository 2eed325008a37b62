/*
 * Shows one community item as a vertical list of sections built from its tabs. The item comes from
 * the local database by the id extra or, if that lookup fails, from a network request by the url
 * extra; with neither, the screen closes. Assigning model triggers setupViews, which installs a
 * new multi-view adapter, registers its binders and turns each tab into an optional title section
 * followed by that tab's content sections. The request's Disposable is kept so onDestroy can
 * dispose it after detaching the adapter.
 */
package com.alrador.modalisboa.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.AppToolbarLayout
import com.alrador.modalisboa.components.adapters.CustomMultiAdapter
import com.alrador.modalisboa.components.adapters.ImageGridAdapter
import com.alrador.modalisboa.components.adapters.ImageSliderAdapter
import com.alrador.modalisboa.components.binders.ImageGridSectionBinder
import com.alrador.modalisboa.components.binders.ImageSliderSectionBinder
import com.alrador.modalisboa.components.binders.KeywordItem
import com.alrador.modalisboa.components.binders.KeywordsBinder
import com.alrador.modalisboa.components.binders.PodcastBinder
import com.alrador.modalisboa.components.binders.SimpleTitleBinder
import com.alrador.modalisboa.components.binders.TextBinder
import com.alrador.modalisboa.components.binders.toTextItem
import com.alrador.modalisboa.components.binders.VerticalVideoBinder
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.AudioModel
import com.alrador.modalisboa.data.models.CommunityItemModel
import com.alrador.modalisboa.data.models.CommunityTabModel
import com.alrador.modalisboa.data.models.CommunityTabModel.CommunityTabType
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.data.models.ImageSectionModel
import com.alrador.modalisboa.data.models.KeywordModel
import com.alrador.modalisboa.data.models.VideoModel
import com.alrador.modalisboa.ui.activities.ImagesGalleryActivity
import io.reactivex.disposables.Disposable
import io.realm.RealmList
import mva2.adapter.ItemSection
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

class CommunityDetailActivity : AppCompatActivity(), ImageGridAdapter.Listener,
    ImageSliderAdapter.Listener {

    /**
     * Set only by requestModel and disposed in onDestroy.
     */
    var disposable: Disposable? = null

    /**
     * Every assignment, including null, calls setupViews, so both the database path and the
     * network callback rebuild the list just by setting this.
     */
    var model: CommunityItemModel? = null
        set(value) {
            field = value
            setupViews()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_detail)

        findViewById<AppToolbarLayout>(R.id.toolbar_view)?.homeButtonAction = (object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // Null when the id extra is missing or the database has no matching record.
        val community = intent.extras?.getString(EXTRA_ID)?.let {
            getCommunity(it)
        }
        model = community
        // The url is used only when the id lookup gave nothing. A request that completes with null
        // sets model to null, which leaves the list empty.
        if (model == null) {
            val url = intent.extras?.getString(EXTRA_URL)
            if (url != null) {
                requestModel(url) {
                    model = it
                }
            } else {
                finish()
            }
        }
    }

    private fun requestModel(url: String, completion: (model: CommunityItemModel?) -> Unit) {
        // The loader is hidden only after completion runs, so it stays visible while the callback
        // sets model and the list is built.
        findViewById<RelativeLayout>(R.id.loader_view)?.visibility = View.VISIBLE
        disposable = RepositoryManager.instance.requestCommunityItem(url)
        {
            completion(it)
            findViewById<RelativeLayout>(R.id.loader_view)?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Detaching the adapter and disposing the subscription before super.onDestroy means no
        // pending request result is delivered to this finished activity.
        findViewById<RecyclerView>(R.id.item_list)?.adapter = null
        disposable?.dispose()
        super.onDestroy()
    }

    private fun setupViews() {
        // Nothing is built until a model exists.
        val item = model ?: return

        findViewById<AppToolbarLayout>(R.id.toolbar_view).title = item.title

        // Each call installs a new adapter, replacing any earlier one on the list.
        val adapter = CustomMultiAdapter()
        findViewById<RecyclerView>(R.id.item_list)?.adapter = adapter

        // These binders cover every kind of section the tab branches below add. This activity is
        // passed to the grid and slider binders as their listener, which is how image taps reach
        // imageGridAdapterItemClick.
        adapter.registerItemBinders(
            VerticalVideoBinder(),
            PodcastBinder(),
            TextBinder(),
            SimpleTitleBinder(),
            KeywordsBinder(),
            ImageGridSectionBinder(3, this),
            ImageSliderSectionBinder(this))

        // The custom divider drawable is used when it resolves; otherwise the default divider
        // stays.
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.background_shape_vertical_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        findViewById<RecyclerView>(R.id.item_list)?.addItemDecoration(dividerItemDecoration)

        // Sections are added in tab order. A tab whose type does not map to the enum is skipped
        // entirely, including its title.
        item.tabs?.forEach { tab ->

            val type = tab.getTypeEnum() ?: return@forEach

            when (type) {
                // Every valid keyword of the tab goes into a single KeywordItem section. If items
                // exist but all fail isValidKeyword, an empty keyword section is still added; only
                // null items add nothing after the title.
                CommunityTabType.Keywords -> {
                    addTitle(tab, adapter)
                    tab.items?.map {
                        KeywordModel(it.name, it.fontSize, it.fontWeight)
                    }?.
                    filter {
                       it.isValidKeyword()
                    }?.
                    let{
                        val keywordItem = KeywordItem(it)
                        val section = ItemSection(keywordItem)
                        adapter.addSection(section)
                    }
                }
                CommunityTabType.Slider -> {
                    addTitle(tab, adapter)
                    // Each item's url is passed as both the first and third ImageModel argument,
                    // with the item's link taken from model. Null tab items give null items, but
                    // the section is still added.
                    val items = tab.items?.map{
                        ImageModel(
                            it.url,
                            it.title,
                            it.url,
                            model?.link,
                            it.height,
                            it.width
                        )
                    }?.let {
                        RealmList<ImageModel>().also {realmList ->
                            realmList.addAll(it)
                        }
                    }
                    // isHorizontal = true is the only difference from the Image branch.
                    val section = ItemSection(ImageSectionModel(
                        title = null,
                        url = null,
                        items = items,
                        isHorizontal = true
                    ))
                    adapter.addSection(section)
                }
                // Items without an embed are dropped, and each remaining embed becomes one row of
                // a list section. For example, three items where one lacks an embed give two
                // podcast rows.
                CommunityTabType.Podcast -> {
                    addTitle(tab, adapter)
                    tab.items?.mapNotNull {
                        it.embed
                    }?.let { embeds ->
                        ListSection<AudioModel>().also {
                            it.addAll(embeds.map { i ->
                                AudioModel(embed = i)
                            })
                            adapter.addSection(it)
                        }
                    }
                }
                // Built the same way as Podcast, with each embed becoming a VideoModel row.
                CommunityTabType.Video -> {
                    addTitle(tab, adapter)
                    tab.items?.mapNotNull {
                        it.embed
                    }?.let { embeds ->
                        ListSection<VideoModel>().also {
                            it.addAll(embeds.map { i ->
                                VideoModel(embed = i)
                            })
                            adapter.addSection(it)
                        }
                    }
                }
                CommunityTabType.Text -> {
                    addTitle(tab, adapter)
                    // Each tab item becomes its own text section, with its text lines joined by
                    // "<br />". For example, ["a", "b"] becomes "a<br />b". An item with null text
                    // still adds a section with empty text.
                    tab.items?.forEach { tabItem ->

                        (tabItem.text?.joinToString("<br />")
                            ?: "").toTextItem.also {
                            // add the joined text to the list
                            adapter.addSection(ItemSection(it))
                        }
                    }
                }
                // Mapped exactly like Slider but leaves isHorizontal at its default.
                CommunityTabType.Image -> {
                    addTitle(tab, adapter)
                    val items = tab.items?.map{
                        ImageModel(
                            it.url,
                            it.title,
                            it.url,
                            model?.link,
                            it.height,
                            it.width
                        )
                    }?.let {
                        RealmList<ImageModel>().also {realmList ->
                            realmList.addAll(it)
                        }
                    }

                    val section = ItemSection(ImageSectionModel(
                        title = null,
                        url = null,
                        items = items
                    ))
                    adapter.addSection(section)
                }
            }

        }
    }

    private fun getCommunity(id: String): CommunityItemModel? {
        return RepositoryManager.instance.fetchCommunityDatabase(id)
    }

    /**
     * A null or blank title adds nothing, so the tab's content follows directly with no heading.
     */
    private fun addTitle(tab: CommunityTabModel, adapter: MultiViewAdapter) {
        if (tab.title.isNullOrBlank().not()) {
            tab.title?.let {
                adapter.addSection(ItemSection(it))
            }
        }
    }

    /**
     * The gallery opens with every image of the tapped section, starting at the tapped position.
     */
    override fun imageGridAdapterItemClick(item: ImageModel, items: List<ImageModel>, position: Int) {
        ImagesGalleryActivity.gotoImageGallery(this, items, position)
    }

    companion object {

        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_URL = "EXTRA_URL"

        /**
         * Both extras are always written, even when null; onCreate tries the id first and uses the
         * url only if that lookup fails.
         */
        fun gotoActivity(context: Context, id: String?, url: String?) {
            val intent = Intent(context, CommunityDetailActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }
}
