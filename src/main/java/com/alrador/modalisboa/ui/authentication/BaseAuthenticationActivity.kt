/*
 * Base for login and registration screens, where each subclass supplies a loading view and an
 * error text view. attemptRegistration and attemptDefaultLogin show the loader, ask
 * RepositoryManager for a result and hide the loader in the callback. Login results go through
 * verifyLogin, and every failure message goes through the errorMessage setter. The disposables of
 * pending requests are collected and cleared in onDestroy.
 */
package com.alrador.modalisboa.ui.authentication

import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.LoginModel
import com.alrador.modalisboa.helper.getBase64
import com.alrador.modalisboa.managers.AuthenticationManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseAuthenticationActivity : AppCompatActivity() {

    enum class LoginSource(val value: String) {
        Default("default"),
        Facebook("social"),
        Google("social");

        fun socialPassword(email: String): String {
            return "$email+$name".getBase64()
        }

    }

    val disposables = CompositeDisposable()

    abstract val loadingView: View?

    abstract val errorMessageText: AppCompatTextView?

    override fun onDestroy() {
        // clear disposes every request added here while keeping the container reusable.
        disposables.clear()

        super.onDestroy()
    }

    fun showLoader() {
        loadingView?.isVisible = true
    }

    fun hideLoader() {
        loadingView?.isVisible = false
    }

    protected fun attemptRegistration(source: String, email: String?, password: String, name: String?) {
        showLoader()
        // Null email or name is sent as an empty string. On success this finishes without calling
        // AuthenticationManager.login, unlike verifyLogin, and a server response is shown as plain
        // text rather than parsed HTML.
        val disposable = RepositoryManager.instance.requestRegister(source, email.orEmpty(), password, name.orEmpty()) { response: LoginModel? ->
            hideLoader()

            if (response?.isSuccessful == true) {
                finish()
            } else {
                if (!response?.response.isNullOrBlank()) {
                    errorMessage = SpannedString(response?.response)
                } else {
                    somethingWentWrong()
                }
            }
        }
        // The repository may return null, and only non-null disposables are tracked.
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    protected fun attemptDefaultLogin(email: String, password: String) {
        showLoader()
        val disposable = RepositoryManager.instance.requestLogin(LoginSource.Default.value, email, password) { response: LoginModel? ->
            hideLoader()
            verifyLogin(response, LoginSource.Default, null)
        }
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    /**
     * Checks run in order: success, then response, then message (both only for Default, parsed as
     * HTML), then USER_NOT_EXIST for social sources, which shows no message; anything else gets
     * the generic error.
     */
    protected fun verifyLogin(model: LoginModel?, source: LoginSource, onError: (() -> Unit)?) {
        if (model?.isSuccessful == true) {
            AuthenticationManager.instance.login()
            finish()
        } else if (source == LoginSource.Default && !model?.response.isNullOrBlank()) {
            errorMessage = HtmlCompat.fromHtml(model?.response ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else if (source == LoginSource.Default && !model?.message.isNullOrBlank()) {
            errorMessage = HtmlCompat.fromHtml(model?.message ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else if (source != LoginSource.Default && model?.response == "USER_NOT_EXIST") {
            // Social login for an account that does not exist yet
            onError?.invoke()
        } else {
            somethingWentWrong()
            hideLoader()
        }
    }

    protected var errorMessage: Spanned? = null
        set(value) {
            field = value
            errorMessageText?.isVisible = !value.isNullOrBlank()
            errorMessageText?.text = value
        }

    fun somethingWentWrong() {
        errorMessage = SpannedString(getString(R.string.generic_error))
    }

}
