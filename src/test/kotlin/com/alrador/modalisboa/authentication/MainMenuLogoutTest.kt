/*
 * Checks that the menu's logout button clears the app's stored login, the Facebook access token
 * and the last Google account together. The login is made first through RepositoryManager against
 * the events server. HomeActivity is then built so its menu starts with that user, and the social
 * sessions are set up directly before the click.
 */
package com.alrador.modalisboa.authentication

import android.view.View
import android.widget.TextView
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.EventsServerRule
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.ui.HomeActivity
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class MainMenuLogoutTest {

    @get:Rule
    val server = EventsServerRule()

    @Test
    fun logoutRemovesLoginClosesSocialSessionsAndMenuShowsGuest() {
        var answered = false
        // The callback only flags that the server answered; the wait below blocks until then.
        RepositoryManager.instance.requestLogin("default", "ana@example.com", "secret1") { answered = true }
        idleUntil { answered }
        // The home is built only after the login is stored, so the menu title starts with the
        // user's name.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val title = home.findViewById<TextView>(R.id.login_logout_title)
        assertEquals("Ana Silva", title.text.toString())
        // the sessions that Facebook's and Google's sign-in screens leave behind
        AccessToken.setCurrentAccessToken(AccessToken("token", FacebookSdk.getApplicationId(), "42", null, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null))
        val account = GoogleSignInAccount.zaa("7", null, "ana@example.com", "Ana Silva", null, null, null, 0L, "7", emptySet())
        zbn.zbc(home).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // This check confirms a Google account is present before the click, so the null check
        // after logout shows the click removed it.
        assertNotNull(GoogleSignIn.getLastSignedInAccount(home))

        home.findViewById<View>(R.id.login_logout_button).performClick()

        // These assertions run right after the click with no idling, so logout must clear all
        // three synchronously.
        assertFalse(RepositoryManager.instance.isLoggedIn())
        assertNull(AccessToken.getCurrentAccessToken())
        assertNull(GoogleSignIn.getLastSignedInAccount(home))
        // the click itself does not redraw the menu: its Realm listener does
        assertEquals(home.getString(R.string.guest), title.text.toString())
        // For a guest, the message line under the title is hidden.
        assertEquals(View.GONE, home.findViewById<View>(R.id.login_logout_message).visibility)
    }
}
