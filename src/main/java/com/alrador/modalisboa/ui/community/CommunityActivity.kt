/*
 * Hosts CommunityFragment under a dark toolbar whose home button closes the screen. While resumed,
 * it receives alpha values from the shared scroll manager and applies them to the toolbar, so the
 * toolbar fades as content scrolls.
 */
package com.alrador.modalisboa.ui.community

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.AppToolbarLayout
import com.alrador.modalisboa.helper.HomeScrollManager

class CommunityActivity :AppCompatActivity(), HomeScrollManager.HomeScrollListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community)

        findViewById<AppToolbarLayout>(R.id.toolbar_view)?.homeButtonAction = (object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<AppToolbarLayout>(R.id.toolbar_view)?.title = (
            getString(R.string.community))
        findViewById<AppToolbarLayout>(R.id.toolbar_view)?.dark()
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and replacing again would build a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CommunityFragment())
                .commitNow()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration happens on every resume, so scroll callbacks go to whichever listener
        // registered most recently.
        HomeScrollManager.instance.listener = this
    }

    override fun scrollAlphaValue(value: Float) {
        findViewById<AppToolbarLayout>(R.id.toolbar_view)?.alpha = value
    }
}
