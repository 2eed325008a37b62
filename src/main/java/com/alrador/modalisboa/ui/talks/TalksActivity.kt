package com.alrador.modalisboa.ui.talks

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.AppToolbarLayout
import com.alrador.modalisboa.helper.HomeScrollManager

/**
 * Hosts TalksFragment, the list of the stored talks, and fades the toolbar with home scrolling.
 */
class TalksActivity : AppCompatActivity(), HomeScrollManager.HomeScrollListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_designers)
        findViewById<AppToolbarLayout>(R.id.toolbar_view)?.homeButtonAction = View.OnClickListener { finish() }
        findViewById<AppToolbarLayout>(R.id.toolbar_view)?.title = getString(R.string.menu_talks)
        findViewById<AppToolbarLayout>(R.id.toolbar_view)?.dark()

        // Added only on first creation; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, TalksFragment())
                .commitNow()
        }
    }

    override fun onResume() {
        super.onResume()
        HomeScrollManager.instance.listener = this
    }

    override fun scrollAlphaValue(value: Float) {
        findViewById<AppToolbarLayout>(R.id.toolbar_view)?.alpha = value
    }
}
