package com.alrador.modalisboa.components.videoplayer

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.alrador.modalisboa.helper.openLink

/**
 * The progress bar is shown as soon as this client is created and hidden in onPageFinished.
 */
internal class DetailPlayerCustomClient(val progress: ProgressBar) : WebViewClient() {

    init {
        progress.visibility = View.VISIBLE
    }

    override fun shouldOverrideUrlLoading(webview: WebView, url: String?) : Boolean{
        // Web links open through openLink instead of inside this web view; other links load here.
        // Returning true below stops the web view from navigating by itself.
        if(url?.startsWith("http://") == true || url?.startsWith("https://") == true)
            url.openLink(webview.context, true)
        else if (url != null) {
            webview.loadUrl(url)
        }
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        progress.visibility = View.GONE
        view?.let {
            triggerEvent(it)
        }
    }

    // Simulates a tap in the middle of the page so embedded media starts playing
    private fun triggerEvent(view: WebView) {
        val x = (view.width / 2).toFloat()
        val y = (view.height / 2).toFloat()

        val eventDown = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0.5f, 0.5f, 0, 0.5f, 0.5f, InputDevice.SOURCE_TOUCHSCREEN, 0)

        val eventUp = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 200, MotionEvent.ACTION_UP, x, y, 0.5f, 0.5f, 0, 0.5f, 0.5f, InputDevice.SOURCE_TOUCHSCREEN, 0)

        view.dispatchTouchEvent(eventDown)
        view.dispatchTouchEvent(eventUp)
    }
}
