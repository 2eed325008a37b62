/*
 * Shows one model of type M inside a fragment of type F. Subclasses supply how the model is found
 * locally, fetched by url, titled and turned into a fragment. onCreate tries the local lookup by
 * id first. Only a null result shows the loader and starts a request. Either path sets the toolbar
 * title and places the fragment.
 */
package com.alrador.modalisboa.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.AppToolbarLayout
import com.alrador.modalisboa.helper.AppConstants
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.realm.RealmObject

abstract class BaseFragmentActivity<M : RealmObject, F : androidx.fragment.app.Fragment> :
    AppCompatActivity() {

    /**
     * Holds the Disposable from requestModel, disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Empty until an extra supplies it, so the blank check below catches a missing extra.
     */
    private var id = ""
    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_detail)

        findViewById<AppToolbarLayout?>(R.id.toolbar_view)?.homeButtonAction = View.OnClickListener {
            finish()
        }

        intent.extras?.getString(AppConstants.EXTRA_ID)?.let {
            id = it
        }

        intent.extras?.getString(AppConstants.EXTRA_URL)?.let {
            url = it
        }

        // With neither extra there is nothing to load. With only a url, getModel still runs with
        // an empty id.
        if (id.isBlank() && url.isBlank()) {
            finish()
            return
        }

        val model = getModel(id)
        // A local hit returns early, so no request is made and the loader stays hidden.
        model?.let {
            findViewById<AppToolbarLayout?>(R.id.toolbar_view)?.title = pageTitle(model)
            setFragment(savedInstanceState, model)
            return
        }

        findViewById<RelativeLayout?>(R.id.loader_view)?.setVisibility(View.VISIBLE)
        // A null model closes the page. The ?.let keeps the Disposable only if the subclass
        // returned one.
        requestModel(url) {
            findViewById<RelativeLayout?>(R.id.loader_view)?.setVisibility(View.GONE)
            if (it == null) {
                finish()
                return@requestModel
            }
            findViewById<AppToolbarLayout?>(R.id.toolbar_view)?.title = pageTitle(it)
            setFragment(savedInstanceState, it)
        }?.let {
            disposables.add(it)
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun setFragment(savedInstanceState: Bundle?, model: M) {
        // On recreation the fragment manager restores the fragment placed before, so no new one is
        // built.
        if (savedInstanceState != null)
            return

        // commitNow applies the replacement at once, not on a later frame. A model that arrives
        // after the state was saved (the app went to the background) is still shown.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, createFragment(model))
            .commitNowAllowingStateLoss()
    }

    abstract fun getModel(id: String?): M?

    abstract fun requestModel(url: String?, completion: (M?) -> Unit): Disposable?

    abstract fun pageTitle(model: M?): String?

    abstract fun createFragment(model: M?): F
}
