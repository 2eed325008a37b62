package com.alrador.modalisboa.ui.designers

import android.os.Bundle
import android.view.View
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.DesignerModel
import com.alrador.modalisboa.ui.fragments.TabsFragment

open class DesignerInfoFragment : TabsFragment() {

    /**
     * Kept in a field rather than in the fragment arguments, and set only by newInstance.
     */
    private var designer: DesignerModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null designer, or one already loaded, builds tabs at once. A null designer gives no
        // tabs.
        if (this.designer == null || this.designer!!.loaded)
            tabs = DesignerInfoObject(this.designer)
        else
            this.checkDesignerHasLink()
    }

    private fun checkDesignerHasLink() {
        val link = this.designer?.detailsLink
        // With no details link, the partial model is shown as it is.
        if (link.isNullOrBlank()) this.tabs = DesignerInfoObject(this.designer)
        else this.requestDesigner(link)
    }

    private fun requestDesigner(detailsUrl: String) {
        // The loader stays up until the callback builds the tabs. The returned disposable is
        // registered with addDisposable.
        this.showLoader()
        RepositoryManager.instance.requestDesigner(detailsUrl) {
            this.tabs = DesignerInfoObject(it)
            this.hideLoader()
        }?.let { this.addDisposable(it) }
    }

    companion object {
        fun newInstance(designer: DesignerModel?): DesignerInfoFragment {
            val fragment = DesignerInfoFragment()
            fragment.designer = designer
            return fragment
        }
    }

}
