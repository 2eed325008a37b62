/*
 * Hosts a WelcomeFragment under a dark toolbar whose home button closes the screen. On each resume
 * it becomes the listener of the shared HomeScrollManager instance, and each alpha value delivered
 * to scrollAlphaValue is applied to the toolbar.
 */
package com.alrador.modalisboa.ui.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.AppToolbarLayout
import com.alrador.modalisboa.helper.HomeScrollManager

class WelcomeActivity : AppCompatActivity(), HomeScrollManager.HomeScrollListener {

    companion object {

        /**
         * Starts this screen from any context with a plain explicit intent that carries no extras.
         */
        fun gotoActivity(context: Context) {
            context.startActivity(Intent(context, WelcomeActivity::class.java))
        }
    }

    // OVERRIDE FUNCTIONS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_designers)

        findViewById<AppToolbarLayout?>(R.id.toolbar_view)?.homeButtonAction = View.OnClickListener { finish() }
        findViewById<AppToolbarLayout?>(R.id.toolbar_view)?.title = getString(R.string.menu_welcome)
        findViewById<AppToolbarLayout?>(R.id.toolbar_view)?.dark()

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and another replace would rebuild it needlessly.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, WelcomeFragment())
                    .commitNow()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is reassigned on every resume so this screen takes back the single listener slot
        // from any screen that held it.
        HomeScrollManager.instance.listener = this
    }

    override fun scrollAlphaValue(value: Float) {
        findViewById<AppToolbarLayout?>(R.id.toolbar_view)?.alpha = value
    }
}
