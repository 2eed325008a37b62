/*
 * Drives the home screen: it fills a scrolling list of content rows and a header that shows a
 * video, an image or nothing, using cached data first and then a network request. When the view is
 * created it sets up pull-to-refresh and the list, then calls fetchHome, which decides between the
 * cached model and requestHome. Both paths end in populateData, which rebuilds the adapter's
 * sections and the header from one MainHomeModel and keeps that model for later clicks. Item and
 * "see all" clicks from the header binder are turned into activity launches or opened links.
 * Scroll offsets go to HomeScrollManager only between onResume and onPause.
 */
package com.alrador.modalisboa.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.alrador.modalisboa.ApplicationController
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.HomeMenuItemEnum
import com.alrador.modalisboa.components.binders.FooterItem
import com.alrador.modalisboa.components.binders.HomeFooterBinder
import com.alrador.modalisboa.components.binders.HomeHeaderBinder
import com.alrador.modalisboa.components.videoplayer.VideoStaticPlayerLayout
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.HomeItemModel
import com.alrador.modalisboa.data.models.HomeModel
import com.alrador.modalisboa.data.models.MainHomeModel
import com.alrador.modalisboa.helper.AppVersionManager
import com.alrador.modalisboa.helper.HomeScrollManager
import com.alrador.modalisboa.helper.VerticalDecorator
import com.alrador.modalisboa.helper.hide
import com.alrador.modalisboa.helper.openLink
import com.alrador.modalisboa.helper.removeHomeScrollListener
import com.alrador.modalisboa.helper.setHomeScrollListener
import com.alrador.modalisboa.helper.show
import com.alrador.modalisboa.ui.community.CommunityActivity
import com.alrador.modalisboa.ui.community.CommunityDetailActivity
import com.alrador.modalisboa.ui.designers.DesignerInfoActivity
import com.alrador.modalisboa.ui.designers.DesignersActivity
import com.alrador.modalisboa.ui.marketplace.MarketplaceActivity
import com.alrador.modalisboa.ui.program.ProgramActivity
import com.alrador.modalisboa.ui.talks.TalkDetailActivity
import com.alrador.modalisboa.ui.talks.TalksActivity

import io.reactivex.disposables.CompositeDisposable

import mva2.adapter.ItemSection
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

/**
 * The fragment is its own listener for header-binder clicks, scroll changes of the
 * NestedScrollView and pull-to-refresh.
 */
class HomeFragment : Fragment(),
    HomeHeaderBinder.Listener,
    ViewTreeObserver.OnScrollChangedListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Lives in the companion object, so it is shared by every HomeFragment instance and
         * survives view recreation; only requestHome sets it, and fetchHome reads it to decide
         * whether the cached model is enough.
         */
        var successfulData = false
    }

    private lateinit var homeViewModel: HomeViewModel
    /**
     * Holds the nested network subscriptions from requestHome so onDestroyView can cancel them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Last model passed to populateData; click handlers and getPlaylist read from it instead of
     * from the adapter.
     */
    private var mainModel: MainHomeModel? = null

    /**
     * Created with the fragment, not with the view, so the same adapter and its binders are reused
     * each time the view is rebuilt.
     */
    val adapter = MultiViewAdapter()
    private val versionManager = AppVersionManager()

    /**
     * Binders are registered at construction, before any view exists; the footer binder's click
     * navigates to the about destination.
     */
    init {
        adapter.registerItemBinders(
            HomeHeaderBinder(this), HomeFooterBinder(View.OnClickListener {
                navigate(R.id.nav_about)
            })
        )
    }

    /*****
     *
     * Lifecycle Functions
     *
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        homeViewModel =
            ViewModelProviders.of(this).get(HomeViewModel::class.java)
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before fetchHome, which reads the refresh layout's isRefreshing state to choose
        // its path.
        setupSwipeRefresh()

        // Turns off the player's loader before any video is assigned in populateData.
        view.findViewById<VideoStaticPlayerLayout>(R.id.header_video_view)?.apply {
            loaderEnabled = false
        }

        view.findViewById<ConstraintLayout>(R.id.program_container)?.setOnClickListener {
            startActivity(Intent(context, ProgramActivity::class.java))
        }

        // Sets the layout manager and decoration only; the adapter itself is attached later by
        // populateData.
        setupRecyclerView()
        fetchHome()
    }

    override fun onResume() {
        super.onResume()

        context?.let { versionManager.shouldUpdateApp(it) }
        // Paired with the removal in onPause, so offsets are reported only while the fragment is
        // resumed.
        requireView().findViewById<NestedScrollView>(R.id.scroll_view)?.also { scrollView ->
            scrollView.setHomeScrollListener(this)
        }
    }

    override fun onPause() {
        super.onPause()

        requireView().findViewById<NestedScrollView>(R.id.scroll_view)?.also { scrollView ->
            scrollView.removeHomeScrollListener(this)
        }
    }

    override fun onDestroyView() {
        // clear() cancels pending requests whose callbacks call requireView(), and leaves the
        // composite usable for the next view.
        disposables.clear()
        // The adapter outlives the view, so it lets go of the old list.
        requireView().findViewById<RecyclerView>(R.id.home_items_list)?.adapter = null

        super.onDestroyView()
    }

    /***
     *
     * Functions
     *
     */

    private fun setupSwipeRefresh() {
        // The spinner takes the app's primary color; registering this fragment routes a pull
        // gesture to onRefresh and from there to fetchHome.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
            .setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(this)
    }

    private fun fetchHome() {
        /// Get local
        // Falls back to a remote request when nothing is cached or there is no loading view to hide
        RepositoryManager.instance.fetchHomeDatabase()?.let { main ->
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing == false) {
                // On a pull-to-refresh the cached copy is skipped so the list is not redrawn from
                // stale data before the network answer.
                populateData(main)
            }

            // Example: with cached data, successfulData true and no refresh in progress, only the
            // loading view is hidden and no request is made; during a refresh, or when the refresh
            // layout is missing (the comparison with false then fails), requestHome runs.
            if (successfulData) {
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.isRefreshing == false) {
                    requireView().findViewById<RelativeLayout>(R.id.loading_view)?.also {
                        it.hide()
                    }
                } else {
                    requestHome()
                }
            } else {
                // The last successful load did not happen in this process, so the cached copy is
                // shown but a fresh request still follows.
                requestHome()
            }
        } ?: requestHome()
    }

    private fun requestHome() {
        // Home data is requested first, and the configuration request runs only inside its
        // callback, so the UI updates once both have answered.
        RepositoryManager.instance.requestHome { home ->

            RepositoryManager.instance.requestConfiguration(requireContext()) {
                context?.let { versionManager.shouldUpdateApp(it) }

                // Runs even when home is null, which clears the sections and hides the header
                // frame.
                populateData(home)

                // it is the configuration callback's flag; the load counts as successful only if
                // that flag is true and home is non-null and reports isSuccessful.
                successfulData = it &&
                        home != null &&
                        home.isSuccessful

                requireView().findViewById<RelativeLayout>(R.id.loading_view)?.also {
                    it.hide()
                }

                // Ends the refresh spinner on every finished request, successful or not.
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
            }?.also {
                // The request calls may return null, so a subscription is added only when one
                // exists.
                disposables.add(it)
            }

        }?.also {
            disposables.add(it)
        }
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.home_items_list)?.also {
            it.layoutManager = linearLayoutManager
        }

        requireView().findViewById<RecyclerView>(R.id.home_items_list)?.also {
            it.addItemDecoration(VerticalDecorator(requireContext()))
        }
    }

    /**
     * Rebuilds the whole screen from one model, so calling it twice (cache, then network) replaces
     * rather than appends content.
     */
    private fun populateData(main: MainHomeModel?) {
        adapter.removeAllSections()

        this.mainModel = main

        // Header choice: a non-blank video wins; otherwise a non-blank image; otherwise the header
        // frame is hidden. Example: video "" and a non-blank image load the image and hide the
        // player.
        if (main == null || main.video.isNullOrBlank()) {
            val image = main?.image

            if (main != null && (!image.isNullOrBlank())) {
                Glide.with(this)
                    .load(main.image)
                    .into(requireView().findViewById<AppCompatImageView>(R.id.header_image_view))

                requireView().findViewById<VideoStaticPlayerLayout>(R.id.header_video_view)?.also {
                    it.hide()
                }

                requireView().findViewById<AppCompatImageView>(R.id.header_image_view)?.also {
                    it.show()
                }

                requireView().findViewById<FrameLayout>(R.id.header_frame).show()
            } else {
                requireView().findViewById<FrameLayout>(R.id.header_frame).hide()
            }
        } else {
            requireView().findViewById<VideoStaticPlayerLayout>(R.id.header_video_view)?.also {
                it.video = main.video
            }

            requireView().findViewById<VideoStaticPlayerLayout>(R.id.header_video_view)?.also {
                it.show()
            }

            requireView().findViewById<AppCompatImageView>(R.id.header_image_view)?.also {
                it.hide()
            }

            requireView().findViewById<FrameLayout>(R.id.header_frame).show()
        }

        // Reattached on each call because onDestroyView detaches the adapter from the old list.
        requireView().findViewById<RecyclerView>(R.id.home_items_list)?.also {
            it.adapter = adapter
        }

        // The program entry is hidden only when a model exists and reports the event as ended;
        // with no model it stays visible.
        requireView().findViewById<ConstraintLayout>(R.id.program_container)?.also {
            it.visibility = if (mainModel != null && mainModel!!.eventEnded()) View.GONE else View.VISIBLE
        }

        // Rows follow the order of homeOrderList; entries that match no known HomeItems value
        // become null and are dropped by mapNotNull. With no order list, only the footer is shown.
        mainModel?.homeOrderList?.let {
            adapter.addSection(ListSection<HomeModel>().apply {
                addAll(it.mapNotNull { item ->
                    when (item) {
                        HomeItems.WOOCOMERCE -> getMarketPlaceModel(main)
                        HomeItems.DESIGNER -> getDesignersModel(main)
                        HomeItems.PLAYLISTS -> getPlaylist(main)
                        HomeItems.DESIGNERS_VIDEO -> getDesignersVideosModel(main)
                        HomeItems.TALKS -> getTalksModel(main)
                        HomeItems.COMMUNITY -> getCommunityModel(main)
                        else -> null
                    }
                })
            })
        }
        // Added after the content section, so the footer is always the last row.
        adapter.addSection(ItemSection(FooterItem()))
    }

    /**
     * Each builder maps one list in the model to header items tagged with a section type; a
     * missing list gives a section with no items instead of no section.
     */
    private fun getMarketPlaceModel(main: MainHomeModel?) = HomeModel(
        title = getString(R.string.menu_marketplace),
        items = main?.marketItems?.map {
            HomeItemModel(
                it.id,
                it.name,
                it.img,
                HomeMenuItemEnum.MarketPlace
            )
        } ?: emptyList(),
        type = HomeMenuItemEnum.MarketPlace
    )

    private fun getTalksModel(main: MainHomeModel?) = HomeModel(
        title = getString(R.string.menu_talks),
        items = main?.talks?.map {
            HomeItemModel(
                it.id,
                it.title,
                it.image,
                HomeMenuItemEnum.Talks
            )
        } ?: emptyList(),
        type = HomeMenuItemEnum.Talks
    )

    /**
     * Designer entries use their url field as the item image.
     */
    private fun getDesignersModel(main: MainHomeModel?) = HomeModel(
        title = getString(R.string.menu_designers),
        items = main?.designers?.map {
            HomeItemModel(
                it.id,
                it.name,
                it.url,
                HomeMenuItemEnum.Designers
            )
        } ?: emptyList(),
        type = HomeMenuItemEnum.Designers
    )

    /**
     * Items are built only when both community and its images are present; an item carries a link
     * only when its type is "social" and the link is non-null, which homeHeaderItemClick uses to
     * choose between opening the link and the detail screen.
     */
    private fun getCommunityModel(main: MainHomeModel?): HomeModel {
        return HomeModel(title = getString(R.string.menu_community),
            items = main?.community?.images?.let { images ->
                main.community?.let {
                    images.map {
                        HomeItemModel(
                            it.id,
                            it.title,
                            it.image,
                            HomeMenuItemEnum.Community,
                            it.isPub,
                            it.iconTagRes,
                            if (it.type == "social" &&
                                it.link != null
                            ) it.link else null
                        )
                    }
                } ?: emptyList()
            } ?: emptyList(),
            type = HomeMenuItemEnum.Community)
    }

    /**
     * The "see all" action is off for this section and each item gets the fixed video tag icon.
     */
    private fun getDesignersVideosModel(main: MainHomeModel?) = HomeModel(
        title = getString(R.string.designers_video),
        items = main?.designersVideos?.map {
            HomeItemModel(
                it.id,
                it.name,
                it.image,
                HomeMenuItemEnum.DesignersVideo,
                false,
                R.drawable.ic_video_tag
            )
        } ?: emptyList(),
        type = HomeMenuItemEnum.DesignersVideo,
        seeAllActive = false
    )

    /**
     * Items take no title and carry their own link; the section's link is playlistsUrl from
     * mainModel, which populateData has already set to the same model passed in.
     */
    private fun getPlaylist(main: MainHomeModel?) = HomeModel(
        getString(R.string.playlist),
        main?.playlists?.let { playlist ->
            main.playlists?.map {
                HomeItemModel(
                    it.id,
                    null,
                    it.image,
                    HomeMenuItemEnum.Playlist,
                    false,
                    null,
                    it.link
                )
            }
        } ?: emptyList(),
        HomeMenuItemEnum.Playlist,
        true,
        mainModel?.playlistsUrl
    )

    /***
     *
     * Home Header Binder Listener Interface
     *
     */

    override fun homeHeaderItemSeeAllClick(model: HomeModel) {
        // Types with a list screen open it; Playlist opens the section link instead, and any other
        // type, DesignersVideo among them, does nothing.
        when (model.type) {
            HomeMenuItemEnum.Designers -> startActivity(
                Intent(
                    requireContext(),
                    DesignersActivity::class.java
                )
            )
            HomeMenuItemEnum.MarketPlace -> startActivity(
                Intent(
                    requireContext(),
                    MarketplaceActivity::class.java
                )
            )
            HomeMenuItemEnum.Talks -> startActivity(
                Intent(
                    requireContext(),
                    TalksActivity::class.java
                )
            )
            HomeMenuItemEnum.Community -> startActivity(
                Intent(
                    requireContext(),
                    CommunityActivity::class.java
                )
            )
            HomeMenuItemEnum.Playlist -> model.link?.let {
                it.openLink(requireContext(), true)
            }
            else -> {}
        }
    }

    override fun homeHeaderItemClick(model: HomeItemModel) {
        // This early return on a null or blank id is what the model.id!! calls in the branches
        // below depend on.
        if (model.id.isNullOrBlank()) return

        when (model.type) {
            // The item is looked up again in the local database, and nothing happens if it is not
            // found there.
            HomeMenuItemEnum.Designers -> RepositoryManager.instance.fetchDesignerDatabase(model.id!!)
                ?.also { designer ->
                    DesignerInfoActivity.gotoActivity(
                        requireContext(),
                        designer.id,
                        designer.detailsLink
                    )
                }
            HomeMenuItemEnum.Talks -> RepositoryManager.instance.fetchTalkDatabase(model.id!!)
                ?.also { talk ->
                    TalkDetailActivity.gotoActivity(requireContext(), talk.id, talk.detailsLink)
                }
            HomeMenuItemEnum.Community -> {
                // Social community items open their link; the rest are matched by id against the
                // current model's images to open the detail screen.
                if (model.link.isNullOrBlank() == false) {
                    model.link?.let {
                        it.openLink(requireContext(), true)
                    }
                } else {
                    mainModel?.community?.images?.find { model.id == it.id }?.also { community ->
                        CommunityDetailActivity.gotoActivity(
                            requireContext(),
                            community.id,
                            community.detailsLink
                        )
                    }
                }
            }
            HomeMenuItemEnum.MarketPlace -> {
                // The product is found by id in the model's market items and logged to analytics
                // before its link, if any, is opened.
                val product = mainModel?.marketItems?.first { it.id == model.id }
                ApplicationController.analytics.logProduct(product?.id, product?.name)
                product?.let {
                    it.link?.let {
                        it.openLink(requireContext(), false)
                    }
                }
            }
            // Designer video items are resolved through the designer database, so they open the
            // same designer screen as designer items.
            HomeMenuItemEnum.DesignersVideo -> RepositoryManager.instance.fetchDesignerDatabase(model.id!!)
                ?.also { designer ->
                    DesignerInfoActivity.gotoActivity(
                        requireContext(),
                        designer.id,
                        designer.detailsLink
                    )
                }
            HomeMenuItemEnum.Playlist -> model.link?.let {
                it.openLink(requireContext(), true)
            }
            else -> {}
        }
    }

    /***
     *
     * Navigation
     *
     */

    private fun navigate(nav: Int) {
        // Uses the fragment's navigation controller; the footer's click is the only caller here.
        findNavController().navigate(nav)
    }

    /***
     *
     * Scroll Changed
     *
     */

    override fun onScrollChanged() {
        // Report the current vertical offset to the shared scroll manager
        HomeScrollManager.instance.onScroll(
            requireView().findViewById<NestedScrollView>(R.id.scroll_view)?.scrollY?.toFloat() ?: 0f
        )
    }

    /***
     *
     * Swipe Refresh Layout
     *
     */

    override fun onRefresh() {
        // Pull-to-refresh reuses the normal load path; because isRefreshing is true at this point,
        // fetchHome skips the cached data and goes to requestHome.
        fetchHome()
    }
}
