/*
 * Loads the new blood data on view creation, showing the loader until the callback builds the tabs
 * from the result, and hands the request's disposable to addDisposable when one is returned.
 */
package com.alrador.modalisboa.ui.designers

import android.os.Bundle
import android.view.View
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.ui.fragments.TabsFragment

class DesignerInfoSangueNovoFragment : TabsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.showLoader()
        RepositoryManager.instance.requestSangueNovo {
            this.tabs = DesignerInfoSangueNovoObject(it)
            this.hideLoader()
        }?.let { this.addDisposable(it) }
    }
}
