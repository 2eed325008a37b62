package com.alrador.modalisboa.ui.talks

import android.os.Bundle
import android.view.View
import com.alrador.modalisboa.data.models.TalkModel
import com.alrador.modalisboa.ui.fragments.TabsFragment

class TalkDetailFragment : TabsFragment() {

    /**
     * Kept in a field rather than in the fragment arguments, and set only by newInstance.
     */
    private var talk: TalkModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null talk gives no tabs.
        tabs = TalkDetailObject(this.talk)
    }

    companion object {
        fun newInstance(talk: TalkModel?): TalkDetailFragment {
            val fragment = TalkDetailFragment()
            fragment.talk = talk
            return fragment
        }
    }
}
