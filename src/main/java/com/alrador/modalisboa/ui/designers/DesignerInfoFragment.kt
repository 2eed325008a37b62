/*
 * Shows a designer's tabs, building them from the model passed in or, when that model is not fully
 * loaded, from a fresh copy fetched by its details link. The model travels as JSON in the fragment
 * arguments and is parsed once on first access. The tabs are set either at once in onViewCreated
 * or later in the request callback, with the loader shown in between.
 */
package com.alrador.modalisboa.ui.designers

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.DesignerModel
import com.alrador.modalisboa.ui.fragments.TabsFragment
import com.google.gson.Gson

open class DesignerInfoFragment : TabsFragment() {

    /**
     * Read from the arguments that newInstance sets, so a fragment the system rebuilds keeps it.
     */
    private val designer: DesignerModel? by lazy {
        // Gson returns null here when the argument is missing or holds the JSON "null" that
        // newInstance writes for a null designer.
        Gson().fromJson(arguments?.getString(ARG_DESIGNER), DesignerModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or already loaded designer is shown as is, with no request.
        if (this.designer == null || this.designer!!.loaded)
            tabs = DesignerInfoObject(this.designer)
        else
            this.checkDesignerHasLink()
    }

    private fun checkDesignerHasLink() {
        val link = this.designer?.detailsLink
        // Without a link there is nothing to fetch, so the partial model is shown.
        if (link.isNullOrBlank()) this.tabs = DesignerInfoObject(this.designer)
        else this.requestDesigner(link)
    }

    private fun requestDesigner(detailsUrl: String) {
        this.showLoader()
        // The callback replaces the tabs and hides the loader; the returned disposable, when not
        // null, goes to addDisposable.
        RepositoryManager.instance.requestDesigner(detailsUrl) {
            this.tabs = DesignerInfoObject(it)
            this.hideLoader()
        }?.let { this.addDisposable(it) }
    }

    companion object {
        private const val ARG_DESIGNER = "ARG_DESIGNER"

        fun newInstance(designer: DesignerModel?): DesignerInfoFragment {
            val fragment = DesignerInfoFragment()
            fragment.arguments = bundleOf(ARG_DESIGNER to Gson().toJson(designer))
            return fragment
        }
    }

}
