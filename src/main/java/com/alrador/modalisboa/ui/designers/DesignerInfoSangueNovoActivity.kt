/*
 * Hosts the new blood designers screen: a dark toolbar with a back action that closes the
 * activity, and a DesignerInfoSangueNovoFragment in the container. It also acts as the
 * HomeScrollManager listener, turning reported scroll values into toolbar alpha.
 */
package com.alrador.modalisboa.ui.designers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.AppToolbarLayout
import com.alrador.modalisboa.helper.HomeScrollManager

class DesignerInfoSangueNovoActivity : AppCompatActivity(), HomeScrollManager.HomeScrollListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_designers)
        this.findViewById<AppToolbarLayout?>(R.id.toolbar_view)?.apply {
            this.homeButtonAction = View.OnClickListener { this@DesignerInfoSangueNovoActivity.finish() }
            this.title = this@DesignerInfoSangueNovoActivity.getString(R.string.menu_new_blood)
            this.dark()
        }


        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            this.supportFragmentManager.beginTransaction().replace(R.id.container, DesignerInfoSangueNovoFragment()).commitNow()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reclaims the single listener slot on each resume, since another screen may have taken it
        // while this one was hidden.
        HomeScrollManager.instance.listener = this
    }

    override fun scrollAlphaValue(value: Float) {
        // The value is applied directly as the toolbar alpha, so 0 hides the toolbar and 1 shows
        // it fully.
        this.findViewById<AppToolbarLayout?>(R.id.toolbar_view)?.alpha = value
    }

    companion object {
        fun gotoActivity(context: Context) {
            context.startActivity(Intent(context, DesignerInfoSangueNovoActivity::class.java))
        }
    }
}
