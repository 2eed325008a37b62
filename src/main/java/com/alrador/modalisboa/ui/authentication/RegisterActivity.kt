/*
 * Runs the registration screen. The close button and the login link both open LoginActivity and
 * finish this one. The main button clears focus from the three fields, dismisses the keyboard and
 * calls registrationAction. registrationAction reads the email, password and confirmation, and
 * stops at the first failed check with a message in errorMessage. Only when every check passes
 * does it call the inherited attemptRegistration.
 */
package com.alrador.modalisboa.ui.authentication

import android.content.Intent
import android.os.Bundle
import android.text.SpannedString
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.alrador.modalisboa.R
import com.alrador.modalisboa.helper.AppHelpers
import com.alrador.modalisboa.helper.isValidEmail

class RegisterActivity : BaseAuthenticationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        findViewById<AppCompatImageButton>(R.id.close_button).setOnClickListener {
            gotoLogin()
        }
        findViewById<AppCompatTextView>(R.id.login_button)?.setOnClickListener {
            gotoLogin()
        }
        findViewById<AppCompatTextView>(R.id.login_button)?.text = HtmlCompat.fromHtml(getString(R.string.login_button_text), HtmlCompat.FROM_HTML_MODE_LEGACY)

        val registerButton = findViewById<AppCompatButton>(R.id.button)
        registerButton?.setOnClickListener {
            val emailText = findViewById<AppCompatEditText>(R.id.email_edit_text)
            emailText?.clearFocus()
            val passwordText = findViewById<AppCompatEditText>(R.id.password_edit_text)
            passwordText?.clearFocus()
            val passwordConfirmText = findViewById<AppCompatEditText>(R.id.password_confirm_edit_text)
            passwordConfirmText?.clearFocus()
            val containerView = findViewById<ConstraintLayout>(R.id.container_view)
            containerView?.requestFocus()

            // The keyboard is dismissed through the password field, after focus has already moved
            // to the container.
            AppHelpers.dismissKeyboard(this, findViewById<AppCompatEditText>(R.id.password_edit_text))
            registrationAction()
        }
    }

    override val errorMessageText: AppCompatTextView? get() {
        return findViewById(R.id.error_message)
    }

    override val loadingView: View? get() {
        return findViewById<RelativeLayout>(R.id.loading_view)
    }

    private fun registrationAction() {
        val emailText = findViewById<AppCompatEditText>(R.id.email_edit_text)
        // A missing field makes the safe call give null, so toString yields "null" rather than an
        // empty string.
        val username = emailText?.text.toString()
        val passwordText = findViewById<AppCompatEditText>(R.id.password_edit_text)
        val password = passwordText?.text.toString()
        val passwordConfirmText = findViewById<AppCompatEditText>(R.id.password_confirm_edit_text)
        val passwordValidation = passwordConfirmText?.text.toString()

        // The checks run in the order email, blank password, length, confirmation. Only the first
        // one that fails sets the message and returns.
        errorMessage = null

        if (!username.isValidEmail()) {
            errorMessage = SpannedString(getString(R.string.invalid_email))
            return
        }

        if (password.isBlank()) {
            errorMessage = SpannedString(getString(R.string.empty_password))
            return
        }

        // Passwords shorter than six characters reuse the empty-password message. For example,
        // "abc12" has length 5 and is rejected here.
        if ((password.isBlank()) || (password.length < 6)) {
            errorMessage = SpannedString(getString(R.string.empty_password))
            return
        }

        // The confirmation must match exactly, including case and spaces.
        if (password != passwordValidation) {
            errorMessage = SpannedString(getString(R.string.password_confirmation_error))
            return
        }

        // The email is passed twice, as the second and fourth arguments, after the default
        // LoginSource value.
        attemptRegistration(LoginSource.Default.value, username, password, username)
    }

    private fun gotoLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // Finishing after starting LoginActivity removes this screen from the back stack, so Back
        // does not return to registration.
        startActivity(intent)
        finish()
    }
}
