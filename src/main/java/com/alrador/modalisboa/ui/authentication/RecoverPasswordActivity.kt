/*
 * Runs the password-recovery screen. The close button and the login link both just finish the
 * activity. The main button clears focus, dismisses the keyboard and calls recoverAction.
 * recoverAction checks the email, shows the inherited loader and asks RepositoryManager for a
 * recovery. Its callback writes the outcome into the shared errorMessage, with the text color
 * switched between success and failure, and then hides the loader.
 */
package com.alrador.modalisboa.ui.authentication

import android.graphics.Color
import android.os.Bundle
import android.text.SpannedString
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.helper.AppHelpers
import com.alrador.modalisboa.helper.isValidEmail

class RecoverPasswordActivity: BaseAuthenticationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recover_password)

        val closeButton = findViewById<AppCompatImageButton>(R.id.close_button)
        closeButton?.setOnClickListener {
            finish()
        }
        val loginButton = findViewById<AppCompatTextView>(R.id.login_button)
        // The link label comes from an HTML string resource, rendered in legacy mode so its markup
        // becomes styled text.
        loginButton?.text = HtmlCompat.fromHtml(getString(R.string.remember_password_button_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
        loginButton?.setOnClickListener {
            finish()
        }

        val recoverButton = findViewById<AppCompatButton>(R.id.button)
        recoverButton?.setOnClickListener {
            // Focus leaves the email field for the container before the keyboard is dismissed and
            // the request is made.
            val emailText = findViewById<AppCompatEditText>(R.id.email_edit_text)
            emailText?.clearFocus()
            val containerView = findViewById<ConstraintLayout>(R.id.container_view)
            containerView?.requestFocus()

            AppHelpers.dismissKeyboard(this, findViewById<AppCompatEditText>(R.id.email_edit_text))
            recoverAction()
        }
    }

    override val errorMessageText: AppCompatTextView? get() {
        return findViewById(R.id.error_message)
    }

    override val loadingView: View? get() {
        return findViewById<RelativeLayout>(R.id.loading_view)
    }

    private fun recoverAction() {
        val emailText = findViewById<AppCompatEditText>(R.id.email_edit_text)
        // If the field is absent, the safe call gives null and toString yields the text "null",
        // which then goes through the email check.
        val username = emailText?.text.toString()

        // This is cleared first so each branch starts from no message. An invalid email returns
        // before the loader is shown.
        errorMessage = null

        if (!username.isValidEmail()) {
            errorMessage = SpannedString(getString(R.string.invalid_email))
            return
        }

        showLoader()

        val disposable = RepositoryManager.instance.requestPasswordRecover(username) {
            // Any result other than true or false, such as null, goes to somethingWentWrong.
            // hideLoader runs after every branch.
            when (it) {
                true -> {
                    errorMessage = SpannedString(getString(R.string.recover_success))
                    findViewById<AppCompatTextView>(R.id.error_message).setTextColor(Color.GREEN)
                }
                false -> {
                    errorMessage = SpannedString(getString(R.string.recover_insuccess))
                    findViewById<AppCompatTextView>(R.id.error_message).setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                }
                else -> {
                    somethingWentWrong()
                }
            }
            hideLoader()
        }
        // A null disposable is not tracked. Otherwise it joins the inherited disposables
        // collection.
        disposable?.let {
            disposables.add(it)
        }
    }
}
