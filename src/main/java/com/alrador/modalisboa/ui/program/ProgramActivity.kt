package com.alrador.modalisboa.ui.program

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.AppToolbarLayout

/**
 * Hosts ProgramFragment under a toolbar whose home button closes the screen.
 */
class ProgramActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_designers)
        findViewById<AppToolbarLayout>(R.id.toolbar_view)?.homeButtonAction = View.OnClickListener { finish() }
        findViewById<AppToolbarLayout>(R.id.toolbar_view)?.title = getString(R.string.program)
        findViewById<AppToolbarLayout>(R.id.toolbar_view)?.dark()

        // Added only on first creation; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, ProgramFragment.newInstance())
                .commitNow()
        }
    }
}
