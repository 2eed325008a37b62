package com.alrador.modalisboa.ui.talks

import androidx.fragment.app.Fragment
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.TalkModel
import com.alrador.modalisboa.ui.fragments.DevelopmentFragment
import com.alrador.modalisboa.ui.fragments.EmptyFragment
import com.alrador.modalisboa.ui.fragments.KeywordListFragment
import com.alrador.modalisboa.ui.fragments.PersonListFragment
import com.alrador.modalisboa.ui.fragments.PodcastListFragment
import com.alrador.modalisboa.ui.fragments.TabsBase
import com.alrador.modalisboa.ui.fragments.VideoListFragment

/**
 * Tabs come from the talk's flags. A null talk yields no tabs.
 */
class TalkDetailObject(private val talk: TalkModel?) : TabsBase() {

    /**
     * The order is fixed: videos, podcast, speakers, keywords, keeping only flagged tabs. A talk
     * fetched by its detail link has no flags set (TalkBean.getTalkModel): an unset flag follows
     * whether the talk brought that tab's list, which is what the flag records for a stored talk.
     */
    override val tabs: List<Int>
        get() {
            val items = ArrayList<Int>()
            if (this.talk?.hasVideos ?: (this.talk?.videos != null))
                items.add(R.string.tab_videos)
            if (this.talk?.hasPodcast ?: (this.talk?.podcast != null))
                items.add(R.string.tab_podcast)
            if (this.talk?.hasSpeakers ?: (this.talk?.speakers != null))
                items.add(R.string.tab_speakers)
            if (this.talk?.hasKeywords ?: (this.talk?.keywords != null))
                items.add(R.string.tab_keywords)
            return items
        }

    override fun createFragment(position: Int): Fragment {
        // A tab that is flagged but has null or empty content shows EmptyFragment.
        return when (this.tabs[position]) {
            R.string.tab_videos -> this.talk?.videos?.takeIf { it.isNotEmpty() }?.let { VideoListFragment.newInstance(it) }
                ?: EmptyFragment()

            R.string.tab_podcast -> this.talk?.podcast?.takeIf { it.isNotEmpty() }?.let { PodcastListFragment.newInstance(it) }
                ?: EmptyFragment()

            R.string.tab_speakers -> this.talk?.speakers?.takeIf { it.isNotEmpty() }?.let { PersonListFragment.newInstance(it) }
                ?: EmptyFragment()

            R.string.tab_keywords -> this.talk?.keywords?.takeIf { it.isNotEmpty() }?.let { KeywordListFragment.newInstance(it.toList()) }
                ?: EmptyFragment()

            else -> DevelopmentFragment()
        }
    }
}
