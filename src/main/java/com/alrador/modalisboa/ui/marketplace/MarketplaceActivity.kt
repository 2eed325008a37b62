/*
 * Hosts MarketplaceFragment under a toolbar whose home button closes the activity and whose title
 * is the marketplace string.
 */
package com.alrador.modalisboa.ui.marketplace

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.AppToolbarLayout

class MarketplaceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_marketplace)
        
        findViewById<AppToolbarLayout?>(R.id.toolbar_view)?.homeButtonAction = (object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<AppToolbarLayout?>(R.id.toolbar_view)?.title = getString(R.string.marketplace)

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and commitNow runs the replace at once rather than queueing it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MarketplaceFragment())
                .commitNow()
        }
    }

}
