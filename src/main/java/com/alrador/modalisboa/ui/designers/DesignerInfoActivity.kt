/*
 * Opens a designer's page by plugging designer-specific pieces into BaseFragmentActivity: a title,
 * a DesignerInfoFragment for the model, a local lookup by id and a network request by URL.
 * gotoActivity is the entry point, passing the id and URL as intent extras; either may be null.
 */
package com.alrador.modalisboa.ui.designers

import android.content.Context
import android.content.Intent
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.DesignerModel
import com.alrador.modalisboa.helper.AppConstants
import com.alrador.modalisboa.ui.activities.BaseFragmentActivity
import io.reactivex.disposables.Disposable

class DesignerInfoActivity : BaseFragmentActivity<DesignerModel, DesignerInfoFragment>() {
    /**
     * Falls back to an empty title when the model or its name is null.
     */
    override fun pageTitle(model: DesignerModel?): String? = model?.name ?: ""

    override fun createFragment(model: DesignerModel?): DesignerInfoFragment {
        return DesignerInfoFragment.newInstance(model)
    }

    override fun getModel(id: String?): DesignerModel? {
        return RepositoryManager.instance.fetchDesignerDatabase(id)
    }

    override fun requestModel(url: String?, completion: (model: DesignerModel?) -> Unit): Disposable? {
        // A null URL is sent as an empty string, and the result goes straight to completion.
        return RepositoryManager.instance.requestDesigner(url ?: "") { completion(it) }
    }

    companion object {
        fun gotoActivity(context: Context, id: String?, url: String?) {
            val intent = Intent(context, DesignerInfoActivity::class.java)
            intent.putExtra(AppConstants.EXTRA_ID, id)
            intent.putExtra(AppConstants.EXTRA_URL, url)
            context.startActivity(intent)
        }
    }
}
