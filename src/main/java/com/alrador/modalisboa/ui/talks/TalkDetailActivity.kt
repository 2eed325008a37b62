/*
 * Supplies BaseFragmentActivity's hooks for a talk: the page title, the detail fragment, a lookup
 * in the local database by id, and a network request by detail URL. gotoActivity is the way in,
 * and it passes both the id and the URL as extras.
 */
package com.alrador.modalisboa.ui.talks

import android.content.Context
import android.content.Intent
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.TalkModel
import com.alrador.modalisboa.helper.AppConstants
import com.alrador.modalisboa.ui.activities.BaseFragmentActivity
import io.reactivex.disposables.Disposable

class TalkDetailActivity : BaseFragmentActivity<TalkModel, TalkDetailFragment>() {
    /**
     * A talk with no title gets an empty title.
     */
    override fun pageTitle(model: TalkModel?): String? = model?.title ?: ""

    override fun createFragment(model: TalkModel?): TalkDetailFragment {
        return TalkDetailFragment.newInstance(model)
    }

    override fun getModel(id: String?): TalkModel? {
        // Reads the stored talk; an unknown or null id gives null.
        return RepositoryManager.instance.fetchTalkDatabase(id)
    }

    override fun requestModel(url: String?, completion: (TalkModel?) -> Unit): Disposable? {
        // A null URL is sent as an empty string; the returned Disposable lets the caller cancel
        // the request.
        return RepositoryManager.instance.requestTalk(url ?: "") { completion(it) }
    }

    companion object {
        /**
         * Both extras are put even when null, under the keys "EXTRA_ID" and "EXTRA_URL".
         */
        fun gotoActivity(context: Context, id: String?, url: String?) {
            val intent = Intent(context, TalkDetailActivity::class.java)
            intent.putExtra(AppConstants.EXTRA_ID, id)
            intent.putExtra(AppConstants.EXTRA_URL, url)
            context.startActivity(intent)
        }
    }
}
