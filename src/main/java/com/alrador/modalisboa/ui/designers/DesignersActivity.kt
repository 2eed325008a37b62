/*
 * Hosts DesignersFragment under a dark toolbar with search turned on, and the toolbar's home
 * button finishes the activity. The activity registers with HomeScrollManager in onResume, and its
 * scrollAlphaValue calls then set the toolbar's alpha.
 */
package com.alrador.modalisboa.ui.designers

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.AppToolbarLayout
import com.alrador.modalisboa.helper.HomeScrollManager

class DesignersActivity : AppCompatActivity(), HomeScrollManager.HomeScrollListener {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_designers)
		findViewById<AppToolbarLayout>(R.id.toolbar_view)?.homeButtonAction = View.OnClickListener { finish() }
		findViewById<AppToolbarLayout>(R.id.toolbar_view)?.title = getString(R.string.designers)
		findViewById<AppToolbarLayout>(R.id.toolbar_view)?.dark()
		findViewById<AppToolbarLayout>(R.id.toolbar_view)?.enableSearch()

		// On recreation the fragment manager restores the existing DesignersFragment, so a new one
		// is added only on first creation.
		if (savedInstanceState == null) {
			supportFragmentManager.beginTransaction().replace(R.id.container, DesignersFragment())
				.commitNow()
		}
	}

	override fun onResume() {
		super.onResume()
		// The listener is a single property, so this assignment replaces any listener set earlier
		// and makes this activity the receiver again each time it resumes.
		HomeScrollManager.instance.listener = this
	}

	override fun scrollAlphaValue(value: Float) {
		findViewById<AppToolbarLayout>(R.id.toolbar_view)?.alpha = value
	}
}
