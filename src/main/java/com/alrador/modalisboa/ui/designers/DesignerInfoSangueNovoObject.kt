/*
 * Builds the tab pages for one SangueNovoModel: five tab titles given as string resource IDs, and
 * for each position a fragment that shows that tab's data, or EmptyFragment when the data is
 * empty. createFragment rebuilds every list from the model on each call. A null model gives empty
 * lists, so every tab then shows EmptyFragment. Position is an index into tabs, so the order of
 * the tabs list sets which page appears where.
 */
package com.alrador.modalisboa.ui.designers

import androidx.fragment.app.Fragment

import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.data.models.ImageSectionModel
import com.alrador.modalisboa.data.models.SangueNovoModel
import com.alrador.modalisboa.ui.candidates.CandidatesFragment
import com.alrador.modalisboa.ui.fragments.CollectionListFragment
import com.alrador.modalisboa.ui.fragments.DevelopmentFragment
import com.alrador.modalisboa.ui.fragments.EmptyFragment
import com.alrador.modalisboa.ui.fragments.JuryListFragment
import com.alrador.modalisboa.ui.fragments.MasonryListFragment
import com.alrador.modalisboa.ui.fragments.TabsBase
import com.alrador.modalisboa.ui.fragments.VideoListFragment

import io.realm.RealmList

class DesignerInfoSangueNovoObject(private val model: SangueNovoModel?) : TabsBase() {
    override var tabs = listOf(
        R.string.tab_videos,
        R.string.tab_collections,
        R.string.tab_candidates,
        R.string.tab_jury,
        R.string.tab_backstage,
    )

    override fun createFragment(position: Int): Fragment {
        val candidates = model?.candidates ?: listOf()
        val juries = model?.juries ?: listOf()
        // One section per distinct image title, holding the images with that title
        val collections = model?.collection?.let { list ->
            list.mapNotNull { it.title }.toSet().toList().map { title ->
                val items = RealmList<ImageModel>()
                // Only items whose title equals a non-null title are taken, so images with a null
                // title appear in no section. toSet keeps first-seen order, so titles A, B, A give
                // section A with the first and third images, then section B.
                items.addAll(this.model?.collection?.filter { it.title == title }?.map {
                    // Each image is copied into a new ImageModel with null in the second argument,
                    // rather than the collection item being reused.
                    ImageModel(it.id, null, it.url, it.link, it.height, it.width, it.isPub, it.isAllCaps)
                }.orEmpty())
                // A span count of 2 is passed with each section.
                ImageSectionModel(title, null,  items, 2)
            }
        } ?: listOf()
        // Videos from all candidates are joined in candidate order, and candidates with null
        // videos are skipped.
        val videos = candidates.mapNotNull { it.videos }.flatten()
        val backstage = model?.backstage ?: listOf()
        // The else branch runs only if tabs holds an ID that none of the branches above matches.
        return when (tabs[position]) {
            R.string.tab_backstage -> {
                if (backstage.isNotEmpty())
                    MasonryListFragment.newInstance(backstage)
                else EmptyFragment()
            }
            R.string.tab_candidates -> {
                if (candidates.isNotEmpty()) CandidatesFragment.newInstance(
                    candidates
                )
                else EmptyFragment()
            }
            R.string.tab_collections -> {
                if (collections.isNotEmpty())
                    CollectionListFragment.newInstance(collections)
                else EmptyFragment()
            }
            R.string.tab_jury -> {
                if (juries.isNotEmpty())
                    JuryListFragment.newInstance(juries)
                else EmptyFragment()
            }
            R.string.tab_videos -> {
                if (videos.isNotEmpty()) VideoListFragment.newInstance(videos)
                else EmptyFragment()
            }
            else -> {
                DevelopmentFragment()
            }
        }
    }
}
