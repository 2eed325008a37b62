/*
 * Decides which tabs a designer page has and builds the fragment for each one. The tab list is
 * rebuilt on every access from four flags in a fixed order, videos, collection, keywords,
 * backstage, and createFragment looks up its position in that list. A null designer gives no tabs.
 */
package com.alrador.modalisboa.ui.designers

import androidx.fragment.app.Fragment
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.DesignerModel
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.data.models.ImageSectionModel
import com.alrador.modalisboa.ui.fragments.CollectionListFragment
import com.alrador.modalisboa.ui.fragments.DevelopmentFragment
import com.alrador.modalisboa.ui.fragments.EmptyFragment
import com.alrador.modalisboa.ui.fragments.KeywordListFragment
import com.alrador.modalisboa.ui.fragments.MasonryListFragment
import com.alrador.modalisboa.ui.fragments.TabsBase
import com.alrador.modalisboa.ui.fragments.VideoListFragment
import io.realm.RealmList

class DesignerInfoObject(private val designer: DesignerModel?) : TabsBase() {

    /**
     * Example: with only hasCollectionTab and hasBackstageTab true, this returns [collection,
     * backstage], so position 1 maps to backstage.
     */
    override val tabs: List<Int> get() {
        val items = ArrayList<Int>()
        if (this.designer?.hasVideosTab == true)
            items.add(R.string.tab_videos)
        if (this.designer?.hasCollectionTab == true)
            items.add(R.string.collection)
        if (this.designer?.hasKeywordsTab == true)
            items.add(R.string.tab_keywords)
        if (this.designer?.hasBackstageTab == true)
            items.add(R.string.backstage)
        return items
    }

    override fun createFragment(position: Int): Fragment {
        // Each flagged tab falls back to EmptyFragment when its data is null or empty, so a flag
        // can be set with nothing to show.
        return when (this.tabs[position]) {
            R.string.tab_videos -> this.designer?.videos?.takeIf { it.isNotEmpty() }?.let { VideoListFragment.newInstance(it) }
                ?: EmptyFragment()

            R.string.tab_keywords -> this.designer?.keywords?.takeIf { it.isNotEmpty() }?.let {
                KeywordListFragment.newInstance(it.toList())
            }
                ?: EmptyFragment()

            R.string.collection -> {
                // The collection is copied into a RealmList and wrapped as a single section whose
                // first two fields are null.
                if (!this.designer?.collection.isNullOrEmpty()) {
                    val list = RealmList<ImageModel>()
                    this.designer?.collection?.let { list.addAll(it) }
                    CollectionListFragment.newInstance(
                        listOf(
                            ImageSectionModel(
                                null, null, list
                            )
                        )
                    )
                } else EmptyFragment()
            }

            R.string.backstage -> this.designer?.backstage?.takeIf { it.isNotEmpty() }?.let { MasonryListFragment.newInstance(it.toList()) }
                ?: EmptyFragment()

            else -> DevelopmentFragment()
        }
    }
}
