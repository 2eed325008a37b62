package com.alrador.modalisboa.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.adapters.MasonryAdapter
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.helper.HomeScrollManager
import com.alrador.modalisboa.helper.removeHomeScrollListener
import com.alrador.modalisboa.helper.setHomeScrollListener
import com.alrador.modalisboa.ui.activities.ImagesGalleryActivity

/**
 * Class to manage the favorites fragment component.
 */
class FavoritesFragment : Fragment(), MasonryAdapter.Listener {

    /**
     * Starts empty and is created on first use; verifyFavorites fills it from the database.
     */
    private val adapter: MasonryAdapter by lazy {
        MasonryAdapter(emptyList(), this)
    }

    /**
     * One listener instance for the fragment, so onPause removes the same object that onResume
     * added.
     */
    private val scrollListener = HomeScrollManager.createRecyclerViewScrollListener()

    /** @see Fragment.onCreateView */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_favorites, container, false)
    }

    /** @see Fragment.onViewCreated **/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns, scrolling vertically.
        val staggeredLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.item_list)?.layoutManager =
            staggeredLayoutManager
        requireView().findViewById<RecyclerView>(R.id.item_list)?.adapter = adapter
        // onResume calls this again, so the list is refreshed on every return to the fragment, not
        // only when the view is created.
        verifyFavorites()
    }

    /** @see Fragment.onResume **/
    override fun onResume() {
        super.onResume()
        verifyFavorites()
        requireView().findViewById<RecyclerView>(R.id.item_list)?.let { recyclerView ->
            recyclerView.setHomeScrollListener(scrollListener)
        }
    }

    /** @see Fragment.onPause **/
    override fun onPause() {
        super.onPause()
        requireView().findViewById<RecyclerView>(R.id.item_list)?.let { recyclerView ->
            recyclerView.removeHomeScrollListener(scrollListener)
        }
    }

    /**
     * Method to verify if there are any favorites.
     *
     * If there are not any favorites the empty view will appear.
     */
    private fun verifyFavorites() {
        // Favorites without an image are dropped, so adapter positions index this filtered list.
        val favorites = RepositoryManager.instance.fetchFavoritesDatabase().let {
            it.mapNotNull { favorite ->
                favorite.image
            }
        }
        adapter.items = favorites
        // The whole list is replaced, so a full refresh is needed.
        adapter.notifyDataSetChanged()
        requireView().findViewById<TextView>(R.id.empty_view)?.apply {
            // The empty view shows only when no favorite has an image.
            visibility = if (favorites.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Method to detect a user click on adapter items.
     *
     * This will provide to the gallery activity all items to be displayed,
     * starting at the position the user clicked.
     */
    override fun masonryAdapterOnClick(position: Int) {
        // Rebuilt with the same filter as verifyFavorites, so the position matches only if the
        // favorites have not changed since the last refresh. context!! throws if the fragment is
        // detached.
        val favorites = RepositoryManager.instance.fetchFavoritesDatabase().let {
            it.mapNotNull { favorite ->
                favorite.image
            }
        }
        ImagesGalleryActivity.gotoImageGallery(context!!, favorites, position)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment FavoritesFragment.
         */
        @JvmStatic
        fun newInstance(): FavoritesFragment = FavoritesFragment()
    }
}
