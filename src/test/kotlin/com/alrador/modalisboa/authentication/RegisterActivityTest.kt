/*
 * Exercises RegisterActivity against the events server: local checks on the password fields, a
 * refusal from the server, and a successful registration that leaves the new user logged in and
 * known to the server.
 */
package com.alrador.modalisboa.authentication

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.EventsServerRule
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.ui.authentication.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class RegisterActivityTest {

    @get:Rule
    val server = EventsServerRule()

    /**
     * The confirmation field is filled too, because the activity compares it with the password
     * before any request.
     */
    private fun RegisterActivity.submit(email: String, password: String, confirmation: String) {
        findViewById<EditText>(R.id.email_edit_text).setText(email)
        findViewById<EditText>(R.id.password_edit_text).setText(password)
        findViewById<EditText>(R.id.password_confirm_edit_text).setText(confirmation)
        findViewById<View>(R.id.button).performClick()
    }

    private fun RegisterActivity.message() = findViewById<TextView>(R.id.error_message).text.toString()

    @Test
    fun registrationCreatesAccountAndKeepsItLoggedIn() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // Six characters with matching confirmation pass the local checks, so the request reaches
        // the server.
        register.submit("nova@example.com", "abc123", "abc123")
        idleUntil { register.isFinishing }

        assertTrue(RepositoryManager.instance.isLoggedIn())
        assertEquals("nova@example.com", RepositoryManager.instance.fetchLoginDatabase()?.email)
        // the server now knows the account
        var answer: Boolean? = null
        // answer stays null until the callback runs. If the callback receives no response, answer
        // stays null and the wait times out.
        RepositoryManager.instance.requestLogin("default", "nova@example.com", "abc123") { answer = it?.isSuccessful }
        idleUntil { answer != null }
        assertTrue(answer!!)
    }

    @Test
    fun refusedRegistrationShowsMessageAndKeepsGuest() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // The mismatch is reported synchronously by the click, so no idling is needed before the
        // check.
        register.submit("nova@example.com", "abc123", "abc124")
        assertEquals(register.getString(R.string.password_confirmation_error), register.message())
        // A five-character password is refused with the same message as an empty one.
        register.submit("nova@example.com", "abc12", "abc12")
        assertEquals(register.getString(R.string.empty_password), register.message())

        // This email already belongs to an account on the server, so the refusal needs a round
        // trip.
        register.submit("ana@example.com", "abc123", "abc123")
        idleUntil { register.message() == "This email address is already registered." }
        assertFalse(register.isFinishing)
        assertFalse(RepositoryManager.instance.isLoggedIn())
    }
}
