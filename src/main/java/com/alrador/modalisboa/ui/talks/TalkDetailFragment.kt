package com.alrador.modalisboa.ui.talks

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alrador.modalisboa.data.models.TalkModel
import com.alrador.modalisboa.ui.fragments.TabsFragment
import com.google.gson.Gson

class TalkDetailFragment : TabsFragment() {

    /**
     * Read from the arguments that newInstance sets, so a fragment the system rebuilds keeps it.
     */
    private val talk: TalkModel? by lazy {
        Gson().fromJson(arguments?.getString(ARG_TALK), TalkModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null talk gives no tabs.
        tabs = TalkDetailObject(this.talk)
    }

    companion object {
        private const val ARG_TALK = "ARG_TALK"

        fun newInstance(talk: TalkModel?): TalkDetailFragment {
            val fragment = TalkDetailFragment()
            fragment.arguments = bundleOf(ARG_TALK to Gson().toJson(talk))
            return fragment
        }
    }
}
