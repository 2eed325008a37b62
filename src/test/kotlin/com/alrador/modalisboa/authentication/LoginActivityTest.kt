/*
 * Drives LoginActivity against the events server that EventsServerRule starts for each test. Each
 * test fills the fields or presses a social button, waits with idleUntil for answers from other
 * threads, and checks the login kept by RepositoryManager. The Facebook and Google tests skip the
 * providers' own screens. They reach the activity's registered callback or deliver a sign-in
 * result directly, so the app's registration and login requests still go to the events server.
 */
package com.alrador.modalisboa.authentication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.EventsServerRule
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.ui.HomeActivity
import com.alrador.modalisboa.ui.authentication.LoginActivity
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookCallback
import com.facebook.FacebookSdk
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LoginActivityTest {

    /**
     * JUnit reads rules from public members, and a Kotlin property's field is private, so the
     * annotation goes on the getter.
     */
    @get:Rule
    val server = EventsServerRule()

    /**
     * setup() runs the activity through create, start and resume; a null intent gives the default
     * launch intent.
     */
    private fun start(intent: Intent? = null) =
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

    private fun LoginActivity.submit(email: String, password: String) {
        findViewById<EditText>(R.id.email_edit_text).setText(email)
        findViewById<EditText>(R.id.password_edit_text).setText(password)
        findViewById<View>(R.id.button).performClick()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Walks from the object's class up through its superclasses to the first one that declares the
     * named field, then reads it with access opened. If no class declares it, first throws
     * NoSuchElementException.
     */
    private fun Any.field(name: String): Any? =
        generateSequence<Class<*>>(javaClass) { it.superclass }.first { c -> c.declaredFields.any { it.name == name } }
            .getDeclaredField(name).apply { isAccessible = true }.get(this)

    @Test
    fun menuLoginKeepsUserAndMenuShowsThem() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.login_logout_button).performClick()
        // The intent the menu started is reused below, so LoginActivity receives whatever extras
        // the menu put in it.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)

        val login = start(next)
        login.submit("ana@example.com", "secret1")
        // A successful login finishes the activity, so isFinishing marks the end of the request.
        idleUntil { login.isFinishing }

        assertTrue(RepositoryManager.instance.isLoggedIn())
        // the menu follows the stored login through its Realm listener
        assertEquals("Ana Silva", home.text(R.id.login_logout_title))
        assertEquals("ana@example.com", home.text(R.id.login_logout_message))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.login_logout_message).visibility)
        val button = home.findViewById<View>(R.id.login_logout_button)
        // The button's background must come from the logout icon resource once a user is stored.
        assertEquals(R.drawable.ic_logout, shadowOf(button.background).createdFromResId)
    }

    @Test
    fun badFieldsShowTheCodesMessageWithoutRequest() {
        val login = start()
        // Each case is refused locally: the message is set synchronously by the click, and the
        // hidden loader shows that no request started.
        for ((email, password, message) in listOf(
            Triple("", "secret1", R.string.invalid_email),
            Triple("ana@", "secret1", R.string.invalid_email),
            Triple("ana@example.com", "", R.string.empty_password)
        )) {
            login.submit(email, password)
            assertEquals(login.getString(message), login.text(R.id.error_message))
            // a request would show the loader first
            assertEquals(View.GONE, login.findViewById<View>(R.id.loading_view).visibility)
        }
        assertFalse(RepositoryManager.instance.isLoggedIn())
    }

    @Test
    fun refusedLoginShowsServerMessageAndNobodyLogsIn() {
        val login = start()
        // The same screen takes both attempts; each wait needs the exact server text, so the
        // second message must replace the first.
        login.submit("ana@example.com", "wrong1")
        idleUntil { login.text(R.id.error_message) == "The password is not correct." }
        login.submit("nobody@example.com", "secret1")
        idleUntil { login.text(R.id.error_message) == "Unknown email address." }

        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.error_message).visibility)
        // A refused login leaves the screen open.
        assertFalse(login.isFinishing)
        assertFalse(RepositoryManager.instance.isLoggedIn())
    }

    @Test
    fun facebookAnswerRegistersUnknownUser() {
        val login = start()
        login.findViewById<View>(R.id.facebook_login_button).performClick()
        // Only the start of FacebookActivity is checked; that activity never runs here.
        assertEquals(FacebookActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)

        // What the Facebook SDK calls when its login screen returns: the activity's FacebookCallback.
        val manager = login.field("callbackManager")!!
        // The entry under the login request code is the one the button click registered; !! fails
        // the test if none was registered.
        val registered = (manager.field("callbacks") as Map<*, *>)[CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()]!!
        @Suppress("UNCHECKED_CAST")
        val callback = registered.field("val\$callback") as FacebookCallback<LoginResult>
        // The application id comes from the SDK, so the token belongs to the app's configured
        // Facebook app.
        val token = AccessToken("token", FacebookSdk.getApplicationId(), "42", listOf("email", "public_profile"),
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)

        // The Graph "me" request would go to Facebook's server: it is held, and its callback gets the answer.
        val executor = FacebookSdk.getExecutor()
        val held = mutableListOf<Runnable>()
        // The executor only collects tasks, so the Graph request is queued rather than sent. The
        // real executor is restored in finally, even if onSuccess throws.
        FacebookSdk.setExecutor { held.add(it) }
        try {
            callback.onSuccess(LoginResult(token, setOf("email", "public_profile"), emptySet()))
        } finally {
            FacebookSdk.setExecutor(executor)
        }
        // single() requires exactly one queued task; its this$0 field holds the
        // GraphRequestAsyncTask that would have run.
        val task = held.single().field("this\$0") as GraphRequestAsyncTask
        // getRequests is not accessible from here, so it is called by reflection.
        val batch = GraphRequestAsyncTask::class.java.getDeclaredMethod("getRequests")
            .apply { isAccessible = true }.invoke(task) as GraphRequestBatch
        val request = batch[0]
        val me = JSONObject().put("email", "nova@example.com").put("name", "Nova Lima")
        // The request's own callback gets a response carrying the me JSON, as if the server had
        // answered.
        request.callback.onCompleted(GraphResponse(request, null, me.toString(), me))

        // USER_NOT_EXIST from the social login: the app registers and keeps the new account
        idleUntil { login.isFinishing }
        val stored = RepositoryManager.instance.fetchLoginDatabase()!!
        assertEquals("nova@example.com", stored.email)
        // The name "Nova Lima" is stored split at the space: first name Nova, last name Lima.
        assertEquals("Nova", stored.firstName)
        assertEquals("Lima", stored.lastName)
    }

    @Test
    fun googleAnswerRegistersOnceThenLogsInWithDerivedPassword() {
        // The account Google's sign-in screen hands back (built with the SDK's own factory).
        val account = GoogleSignInAccount.zaa("7", null, "lia@example.com", "Lia Costa", null, null, null, 0L, "7", emptySet())
        // Both rounds use the same account on a new activity, so the first round creates the
        // account and the second has to log in with it.
        repeat(2) {
            val login = start()
            login.findViewById<View>(R.id.google_login_button).performClick()
            val signIn = shadowOf(login).nextStartedActivityForResult
            assertEquals(SignInHubActivity::class.java.name, signIn.intent.component?.className)
            // The account travels in the googleSignInAccount extra of the result intent, as the
            // sign-in screen would return it.
            shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
            // first: USER_NOT_EXIST, then registration; second: the same derived password logs in
            idleUntil { login.isFinishing }
            assertEquals("Lia", RepositoryManager.instance.fetchLoginDatabase()?.firstName)
        }
    }
}
