package com.alrador.modalisboa.ui.fragments

import com.alrador.modalisboa.data.models.PersonModel

class JuryListFragment : PersonListFragment() {

    /**
     * Kept in a field, not in arguments; null gives an empty list.
     */
    private var juries: List<PersonModel>? = null

    override fun getPersonList(): List<PersonModel> = juries ?: emptyList()

    /**
     * This list has no page title.
     */
    override fun getPageTitle(): String? {
        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(juries: List<PersonModel>) =
            JuryListFragment().apply {
                this.juries = juries
            }
    }
}
