/*
 * Sends a known and then an unknown email from the same RecoverPasswordActivity and waits for each
 * answer's message. It then checks that the login link closes this screen.
 */
package com.alrador.modalisboa.authentication

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.EventsServerRule
import com.alrador.modalisboa.R
import com.alrador.modalisboa.idleUntil
import com.alrador.modalisboa.ui.authentication.RecoverPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class RecoverPasswordActivityTest {

    @get:Rule
    val server = EventsServerRule()

    @Test
    fun knownEmailSucceedsUnknownFailsAndLinkGoesBackToLogin() {
        val recover = Robolectric.buildActivity(RecoverPasswordActivity::class.java).setup().get()
        val message = recover.findViewById<TextView>(R.id.error_message)
        // Each wait needs the exact string for its answer, so the unknown email's message must
        // replace the success message.
        for ((email, answer) in listOf("ana@example.com" to R.string.recover_success, "nobody@example.com" to R.string.recover_insuccess)) {
            recover.findViewById<EditText>(R.id.email_edit_text).setText(email)
            recover.findViewById<View>(R.id.button).performClick()
            idleUntil { message.text.toString() == recover.getString(answer) }
        }

        val link = recover.findViewById<TextView>(R.id.login_button)
        assertEquals("Remembered your password? Log in", link.text.toString())
        // The link finishes this activity rather than starting a new login screen.
        link.performClick()
        // the login screen stays under this one
        assertTrue(recover.isFinishing)
    }
}
