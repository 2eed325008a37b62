/*
 * newInstance serialises the people to JSON in the arguments, and on view creation the fragment
 * reads them back lazily. It then fills a MultiViewAdapter with an optional title section followed
 * by one section per person list, and shows the empty view when there is nobody. A subclass can
 * override getPersonList and getPageTitle to supply its own content without using the arguments.
 */
package com.alrador.modalisboa.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.binders.PersonBinder
import com.alrador.modalisboa.components.binders.SimpleTitleBinder
import com.alrador.modalisboa.data.models.PersonModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import mva2.adapter.ItemSection
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

/**
 * A list of people (jury, speakers), with an optional title above them.
 */
open class PersonListFragment : Fragment() {

    /**
     * Read from the arguments that newInstance sets, so a fragment the system rebuilds keeps them;
     * null gives an empty list.
     */
    private val persons: List<PersonModel>? by lazy {
        // The TypeToken passes the full List<PersonModel> type so that Gson builds PersonModel
        // objects. newInstance(null) stores "null", which reads back as null, and getPersonList
        // then turns that into an empty list.
        Gson().fromJson<List<PersonModel>>(arguments?.getString(ARG_PERSONS), object : TypeToken<List<PersonModel>>() {}.type)
    }

    /**
     * Open, so a subclass can replace the source; onViewCreated uses only this method and never
     * reads persons directly.
     */
    open fun getPersonList(): List<PersonModel> = persons ?: emptyList()

    /**
     * A null title shows no title row.
     */
    open fun getPageTitle(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_person_list, container, false)
    }

    /**
     * Both binders are registered before any section is added, and the title section is added
     * first, so it sits above the people.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MultiViewAdapter()
        requireView().findViewById<RecyclerView>(R.id.item_list)?.adapter = adapter
        adapter.registerItemBinders(SimpleTitleBinder(true), PersonBinder())
        getPageTitle()?.let { adapter.addSection(ItemSection(it)) }
        val persons = getPersonList()
        val section = ListSection<PersonModel>()
        section.addAll(persons)
        adapter.addSection(section)
        // The empty view follows getPersonList, so an overriding subclass drives it too; the title
        // row stays visible even when the list is empty.
        requireView().findViewById<TextView>(R.id.empty_view)?.visibility =
            if (persons.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        private const val ARG_PERSONS = "ARG_PERSONS"

        @JvmStatic
        fun newInstance(persons: List<PersonModel>?) =
            PersonListFragment().apply {
                // A Bundle cannot hold the list directly, so it is stored as a JSON string.
                arguments = bundleOf(ARG_PERSONS to Gson().toJson(persons))
            }
    }
}
