/*
 * Custom layout that plays an HTML video snippet in a web view and keeps the web view's aspect
 * ratio matched to the video's size. Setting video posts setVideoData to the web view's queue.
 * That call resizes the view through a ConstraintSet, then loads the snippet rewritten to show the
 * thumbnail as a poster and fill the view. The web view is configured by a post from init, so its
 * settings and clients are queued ahead of any later video post. The host must forward onPause,
 * onResume and onDestroy.
 */
package com.alrador.modalisboa.components.videoplayer

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.alrador.modalisboa.R
import kotlinx.android.synthetic.main.view_video_player_layout.view.*

class VideoPlayerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        LinearLayout(context, attrs, defStyleAttr) {

    // data is an HTML snippet. width and height only set the displayed aspect ratio, 1280:720 by
    // default.
    class VideoData(val data: String, var thumbnail : String = "", val width: Int = 1280, val height: Int = 720)

    var video: VideoData? = null
        set(value) {
            field = value
            value?.let {
                // Posted so it runs after the setupWebView post queued in init.
                videoPlayerWebView.post {
                    setVideoData(it)
                }
            }
        }

    init {
        View.inflate(context, R.layout.view_video_player_layout, this)
        videoPlayerWebView.post {
            setupWebView()
        }
    }

    fun onPause() {
        videoPlayerWebView.onPause()
    }

    fun onResume() {
        videoPlayerWebView.onResume()
    }

    fun onDestroy() {
        videoPlayerWebView.destroy()
    }

    private fun setupWebView() {
        videoPlayerWebView.settings.javaScriptEnabled = true
        videoPlayerWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        videoPlayerWebView.settings.allowFileAccess = true
        videoPlayerWebView.settings.setAppCacheEnabled(true)
        videoPlayerWebView.settings.loadWithOverviewMode = true
        videoPlayerWebView.settings.builtInZoomControls = false
        videoPlayerWebView.settings.displayZoomControls = false
        videoPlayerWebView.settings.mediaPlaybackRequiresUserGesture = false
        videoPlayerWebView.settings.loadsImagesAutomatically = true
        videoPlayerWebView.setWebChromeClient(FullWebChromeClient())
        videoPlayerWebView.setWebViewClient(DetailPlayerCustomClient(progressBar))
        videoPlayerWebView.clearCache(true)
        videoPlayerWebView.clearHistory()
        videoPlayerWebView.setBackgroundColor(Color.BLACK)
        videoPlayerWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
    }

    internal fun setVideoData(videoData: VideoData) {
        setVideoConstraint()
        videoPlayerWebView.post {
            // Every occurrence of <video receives a poster attribute holding the thumbnail value.
            val dataPoster = videoData.data.replace("<video", "<video poster=\"${videoData.thumbnail}\"")
            // Unquoted sizes such as width=640 are matched by the first pair, and quoted ones such
            // as height="360" by the second pair. Both become 100%.
            val regexWidth = Regex("width=[0-9]+")
            val regexHeight = Regex("height=[0-9]+")
            val regexWidthQuote = Regex("width=\"[0-9]+\"")
            val regexHeightQuote = Regex("height=\"[0-9]+\"")

            // Stretch the embedded player to fill the web view
            val data = dataPoster.replace(regexWidth, "width=100%")
                    .replace(regexHeight, "height=100%")
                    .replace(regexWidthQuote, "width=\"100%\"")
                    .replace(regexHeightQuote, "height=\"100%\"")
            // Zero margin and padding keep the body from leaving a gap around the player.
            val html = "<body style=\"margin: 0; padding: 0\">$data</body>"

            // Loaded as it is, so the page's '#' and '%' are not read as url syntax.
            videoPlayerWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        setVideoConstraint()
    }

    private fun setVideoConstraint() {
        val constraintSet = ConstraintSet()
        // Cloned from the container, so only the web view's ratio changes and the other
        // constraints stay as inflated.
        constraintSet.clone(videoPlayerContainerView)
        // For a 1280x720 video in portrait this yields "h,1280:720". With no video set it falls
        // back to "h,1:1".
        constraintSet.setDimensionRatio(videoPlayerWebView.id,
                "${getOrientationValue()},${video?.width ?: 1}:${video?.height ?: 1}")
        constraintSet.applyTo(videoPlayerContainerView)
    }

    private fun getOrientationValue(): String {
        // The "h" prefix makes the height follow the width in portrait. The "w" prefix makes the
        // width follow the height otherwise.
        return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            "h"
        else "w"
    }
}
