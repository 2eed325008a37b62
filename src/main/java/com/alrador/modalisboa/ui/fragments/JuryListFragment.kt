/*
 * Person list for jury members. The list is passed to newInstance, stored as JSON in the arguments
 * and decoded once. It reaches PersonListFragment through getPersonList, and getPageTitle gives no
 * title.
 */
package com.alrador.modalisboa.ui.fragments

import androidx.core.os.bundleOf
import com.alrador.modalisboa.data.models.PersonModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JuryListFragment : PersonListFragment() {

    /**
     * Read from the arguments that newInstance sets; null gives an empty list.
     */
    private val juries: List<PersonModel>? by lazy {
        Gson().fromJson<List<PersonModel>>(arguments?.getString(ARG_JURIES), object : TypeToken<List<PersonModel>>() {}.type)
    }

    override fun getPersonList(): List<PersonModel> = juries ?: emptyList()

    override fun getPageTitle(): String? {
        return null
    }

    companion object {
        private const val ARG_JURIES = "ARG_JURIES"

        @JvmStatic
        fun newInstance(juries: List<PersonModel>) =
            JuryListFragment().apply {
                // Storing the list as one JSON string keeps the Bundle simple; the TypeToken in
                // juries restores the generic type.
                arguments = bundleOf(ARG_JURIES to Gson().toJson(juries))
            }
    }
}
