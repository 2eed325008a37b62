/*
 * Runs the login screen, with email and password checks plus Facebook and Google sign-in. Both
 * social flows take an email from the provider, send it to RepositoryManager.requestLogin with a
 * password from LoginSource.socialPassword, and pass the response to verifyLogin along with a
 * lambda that calls attemptRegistration with the same values. The shared errorMessage is cleared
 * before each attempt. Social buttons show the loader, and the provider callbacks hide it.
 * onActivityResult delivers each activity result to the Facebook callback manager and also handles
 * the Google request code itself.
 */
package com.alrador.modalisboa.ui.authentication

import android.content.Intent
import android.os.Bundle
import android.text.SpannedString
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.helper.AppConstants
import com.alrador.modalisboa.helper.AppHelpers
import com.alrador.modalisboa.helper.isValidEmail
import org.json.JSONException

class LoginActivity : BaseAuthenticationActivity() {
    override val loadingView: View?
        get() = findViewById(R.id.loading_view)

    override val errorMessageText: AppCompatTextView?
        get() = findViewById(R.id.error_message)

    /**
     * Created with the activity. It only receives Facebook results because onActivityResult
     * forwards every result to it and setupFacebookLogin registers the login callback against it.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Stays null until setupGoogle runs at the end of onCreate.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Clears the stored Facebook token and logs out of LoginManager, so the Facebook button
        // always starts a new login instead of reusing an earlier session.
        AccessToken.setCurrentAccessToken(null)
        if (LoginManager.getInstance() != null) {
            LoginManager.getInstance().logOut()
        }

        findViewById<AppCompatImageButton>(R.id.close_button)?.setOnClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.forgot_password_button)?.text =
            HtmlCompat.fromHtml(
                getString(R.string.forgot_password_text),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        findViewById<AppCompatTextView>(R.id.register_button)?.text =
            HtmlCompat.fromHtml(
                getString(R.string.register_button_text),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        // Finishes this screen after opening registration, while the forgot-password button below
        // leaves it on the back stack.
        findViewById<AppCompatTextView>(R.id.register_button)?.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
            finish()
        }

        findViewById<AppCompatTextView>(R.id.forgot_password_button)?.setOnClickListener {
            startActivity(Intent(this, RecoverPasswordActivity::class.java))
        }

        // Moves focus off both fields to the container and hides the keyboard before the fields
        // are read and checked.
        findViewById<AppCompatButton>(R.id.button)?.setOnClickListener {
            findViewById<AppCompatEditText>(R.id.email_edit_text)?.clearFocus()
            findViewById<AppCompatEditText>(R.id.password_edit_text)?.clearFocus()
            findViewById<ConstraintLayout>(R.id.container_view)?.requestFocus()
            AppHelpers.dismissKeyboard(this, findViewById(R.id.password_edit_text))
            loginAction()
        }
        findViewById<AppCompatButton>(R.id.facebook_login_button)?.setOnClickListener {
            // Clears any old error and shows the loader; onSuccess, onCancel or onError in
            // setupFacebookLogin hides it again.
            errorMessage = null
            showLoader()
            LoginManager.getInstance().logIn(this, listOf(AppConstants.FACEBOOK_PERMISSION_EMAIL, AppConstants.FACEBOOK_PERMISSION_PROFILE))
        }

        // The sign-in intent is started only when the client exists, and its result comes back
        // through onActivityResult with GOOGLE_SIGN_IN_CODE.
        findViewById<AppCompatButton>(R.id.google_login_button)?.setOnClickListener {
            errorMessage = null
            showLoader()
            val signInIntent = googleSignInClient?.signInIntent
            if (signInIntent != null) {
                startActivityForResult(signInIntent, AppConstants.GOOGLE_SIGN_IN_CODE)
            }
        }

        setupFacebookLogin()
        setupGoogle()
    }

    private fun setupGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun setupFacebookLogin() {
        // Attaches the handler to the callbackManager field, so it fires when onActivityResult
        // passes the Facebook result along.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult?) {
                val token = result?.accessToken
                if (token != null) {
                    // Runs when the Graph "me" response arrives, after onSuccess has already
                    // returned.
                    val request = GraphRequest.newMeRequest(token, GraphRequest.GraphJSONObjectCallback { `object`, _ ->
                        var email: String? = null
                        var displayName = ""
                        // Missing fields are tolerated; defaults are kept
                        try {
                            // getString throws JSONException when the key is absent, so email can
                            // stay null and displayName can stay an empty string.
                            email = `object`.getString("email")
                        } catch (e: JSONException) {  }
                        try {
                            displayName = `object`.getString("name")
                        } catch (e: JSONException) {  }
                        // A missing or invalid email ends the flow with a generic Facebook error
                        // instead of a login request.
                        if (email != null && email.isValidEmail()) {
                            val type = LoginSource.Facebook.value
                            // Computed once and reused, so the login request and any later
                            // registration send the same password.
                            val password = LoginSource.Facebook.socialPassword(email)
                            // requestLogin may return no disposable, and one is tracked in
                            // disposables only when present. The trailing lambda of verifyLogin
                            // registers with the same type, email, password and name.
                            RepositoryManager.instance.requestLogin(type, email, password) { responseBody ->
                                hideLoader()
                                verifyLogin(responseBody, LoginSource.Facebook) {
                                    attemptRegistration(type, email, password, displayName)
                                }
                            }?.let { disposables.add(it) }
                        } else {
                            errorMessage = SpannedString("Facebook: ${getString(R.string.generic_error)}")
                            hideLoader()
                        }
                    })
                    val parameters = Bundle()
                    // Limits the Graph response to the email and name keys read in the callback
                    // above.
                    parameters.putString("fields", "email,name")
                    request.parameters = parameters
                    // A returned task means the request is in flight, so the loader stays up for
                    // the Graph callback. Otherwise control falls through to the error below.
                    if (request.executeAsync() != null) {
                        return
                    }
                }
                // Reached when the result has no access token or the Graph request did not start.
                errorMessage = SpannedString("Facebook: ${getString(R.string.generic_error)}")
                hideLoader()
            }

            override fun onCancel() {
                hideLoader()
            }

            override fun onError(error: FacebookException) {
                errorMessage = SpannedString("Facebook: ${error.localizedMessage}")
                hideLoader()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        AppHelpers.dismissKeyboard(this, findViewById(R.id.password_edit_text))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Called before the Google check so Facebook login results reach the callback registered
        // in setupFacebookLogin.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // For example, if the user backs out of Google sign-in, the result is not RESULT_OK, so
        // only the loader is hidden and no error is shown.
        if (requestCode == AppConstants.GOOGLE_SIGN_IN_CODE && resultCode == RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else if (requestCode == AppConstants.GOOGLE_SIGN_IN_CODE && resultCode != RESULT_OK) {
            hideLoader()
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            if (completedTask.isCanceled) {
                return
            }
            // getResult throws ApiException when sign-in failed, and the catch below shows its
            // status code with the generic error.
            val account = completedTask.getResult(ApiException::class.java)
            val email = account.email
            val displayName = account.displayName
            if (email != null && email.isValidEmail()) {
                val password = LoginSource.Google.socialPassword(email)
                val type = LoginSource.Google.value

                // Same login-then-verify flow as Facebook, except displayName comes from the
                // Google account and may be null.
                RepositoryManager.instance.requestLogin(type, email, password) { responseBody ->
                    hideLoader()
                    verifyLogin(responseBody, LoginSource.Google) {
                        attemptRegistration(type, email, password, displayName)
                    }
                }?.let { disposables.add(it) }
            } else {
                errorMessage = SpannedString("Google: ${getString(R.string.generic_error)}")
                hideLoader()
            }
        } catch (e: ApiException) {
            errorMessage = SpannedString("Google ${e.statusCode}: ${getString(R.string.generic_error)}")
            hideLoader()
        }
    }

    private fun loginAction() {
        val email = findViewById<AppCompatEditText>(R.id.email_edit_text)?.text.toString()
        val password = findViewById<AppCompatEditText>(R.id.password_edit_text)?.text.toString()

        errorMessage = null

        // Checks run in order and only the first failure is shown. For example, a bad email with
        // an empty password reports only the invalid email.
        if (!email.isValidEmail()) {
            errorMessage = SpannedString(getString(R.string.invalid_email))
        } else if (password.isBlank()) {
            errorMessage = SpannedString(getString(R.string.empty_password))
        } else {
            // Only reached when the email is valid and the password is not blank.
            attemptDefaultLogin(email, password)
        }
    }
}
