/*
 * Base fragment that inflates the layout each subclass names and disposes the RxJava subscriptions
 * registered through addDisposable when its view is destroyed.
 */
package com.alrador.modalisboa.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class AppBaseFragment : Fragment() {

    private val disposables = CompositeDisposable()

    abstract fun getLayoutRes(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroyView() {
        // Unlike dispose, clear leaves the composite open, so subscriptions added for a rebuilt
        // view are still tracked.
        disposables.clear()
        super.onDestroyView()
    }
}
