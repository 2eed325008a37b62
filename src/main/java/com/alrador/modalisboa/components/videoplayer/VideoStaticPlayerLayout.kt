/*
 * Shows a preview of one embedded video, given as an HTML snippet, inside an inflated layout with
 * a WebView, a preview image, a play button, a loader and a clickable overlay. Setting video
 * enables JavaScript and queues setVideoData, which picks a path from the snippet. Sapo pages play
 * in the WebView, and vimeo pages load hidden so PlayerCustomClient can scrape a thumbnail into
 * the preview. Mp4 links get a Glide frame, and anything else is embedded as HTML. The overlay
 * opens VideoPlayerActivity with the same snippet, and hosts must forward their lifecycle through
 * onPause, onResume and onDestroy.
 */
package com.alrador.modalisboa.components.videoplayer

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.alrador.modalisboa.R
import com.alrador.modalisboa.helper.hide
import java.util.regex.Pattern

class VideoStaticPlayerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Turning this off hides the loader, but turning it back on shows nothing. A client reads it
     * only once, in its init block, to set the loader's first visibility.
     */
    var loaderEnabled: Boolean = true
        set(value) {
            field = value
            if (!value) findViewById<ProgressBar>(R.id.progressBar)?.hide()
        }

    /**
     * Assigning the same string again returns early, so nothing reloads and no new listener is
     * set. Setting null stores it but leaves the last page, preview and click listener in place.
     */
    var video: String? = null
        set(value) {
            if (value == field) {
                return
            } else {
                field = value
            }

            if (value != null) {
                findViewById<WebView>(R.id.videoPlayerWebView)?.settings?.javaScriptEnabled =
                        true

                findViewById<WebView>(R.id.videoPlayerWebView).webChromeClient =
                        WebChromeClient()
                // Posted after the block queued in init, on the same WebView queue, so
                // setupWebView has installed PlayerCustomClient before setVideoData loads
                // anything.
                findViewById<WebView>(R.id.videoPlayerWebView).post {
                    setVideoData(value)
                }


                // The click hands over the raw snippet, not the extracted src.
                findViewById<View>(R.id.clickable_button)?.setOnClickListener {
                    VideoPlayerActivity.startActivity(
                            context = context,
                            videoData = VideoPlayerLayout.VideoData(
                                    data = value
                            )
                    )
                }

            }
        }

    init {
        View.inflate(context, R.layout.view_video_player_layout, this)

        // Deferred to the view's queue, so the overlay and client are set up when posted work
        // runs, not during construction.
        findViewById<WebView>(R.id.videoPlayerWebView).post {
            findViewById<View>(R.id.clickable_button)?.isVisible = true
            setupWebView()
        }
    }

    fun onPause() {
        findViewById<WebView>(R.id.videoPlayerWebView).onPause()
    }

    fun onResume() {
        findViewById<WebView>(R.id.videoPlayerWebView).onResume()
    }

    /**
     * The WebView must not be used after destroy, so this belongs last in the host's lifecycle.
     */
    fun onDestroy() {
        findViewById<WebView>(R.id.videoPlayerWebView).destroy()
    }

    private fun setupWebView() {
        // The error callback hides the WebView and disables the overlay, leaving only the preview
        // area and no way to open the player.
        findViewById<WebView>(R.id.videoPlayerWebView).webViewClient =
                PlayerCustomClient(findViewById<ProgressBar>(R.id.progressBar)) {
                    findViewById<WebView>(R.id.videoPlayerWebView).isVisible = false
                    findViewById<View>(R.id.clickable_button)?.isEnabled = false
                    findViewById<View>(R.id.clickable_button)?.isClickable = false
                }

        findViewById<WebView>(R.id.videoPlayerWebView).setBackgroundColor(
                ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                )
        )
        findViewById<WebView>(R.id.videoPlayerWebView).scrollBarStyle =
                WebView.SCROLLBARS_INSIDE_OVERLAY
    }

    /**
     * An inner class, so it can read loaderEnabled and look up the layout's views.
     */
    inner class PlayerCustomClient(
            val progress: ProgressBar,
            private val onError: () -> Unit
    ) : WebViewClient() {
        /**
         * Only host-lookup errors set this, and nothing clears it, so from then on every
         * onPageFinished of this client calls onError.
         */
        private var isError = false

        init {
            // The loader shows as soon as the client is created, unless it was disabled. It is
            // hidden once the thumbnail script finishes or Glide reports a result.
            progress.visibility = if (loaderEnabled) VISIBLE else GONE
        }

        /**
         * Every navigation stays inside this WebView; a null url is swallowed without loading.
         */
        override fun shouldOverrideUrlLoading(
                webview: WebView,
                url: String?
        ): Boolean {
            webview.loadUrl(url ?: return true)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (isError) onError()
            // Sapo pages return the whole body HTML; other pages return the data-thumb attribute
            // of the first vp-preview element. evaluateJavascript hands the result back
            // JSON-encoded, so a string arrives wrapped in double quotes.
            val script =
                    if (url?.contains("sapo") == true) "(function() { return document.getElementsByTagName('body')[0].innerHTML; })();"
                    else "(function() { return document.getElementsByClassName('vp-preview')[0].getAttribute('data-thumb'); })();"
            view?.evaluateJavascript(script,
                    ValueCallback<String> { value ->
                        val thumbUrl = value.replace("background-image: url(&quot;", "")
                                .replace("&quot;);", "")
                                .replace("\"", "")
                        if (!thumbUrl.isBlank() && thumbUrl != "null") {
                            // The play button appears only once a non-blank thumbnail URL has been
                            // found; the script's null (no preview element) is none.
                            findViewById<FrameLayout>(R.id.play_button)?.visibility =
                                    VISIBLE
                            try {
                                Glide.with(context).load(thumbUrl)
                                        .centerCrop().into(findViewById<AppCompatImageView>(R.id.preview_image))
                            } catch (e: Exception) {
                                // The thumbnail is optional, failures are ignored
                            }
                        }
                        // This runs whether or not a thumbnail was found, so the loader ends
                        // whenever the script returns.
                        progress.visibility = GONE
                    })
        }

        /**
         * Only ERROR_HOST_LOOKUP marks the page as failed; this overload gets any failing request
         * and ignores other error codes.
         */
        override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            if (error != null && error.errorCode == ERROR_HOST_LOOKUP) isError = true
        }

        /**
         * The older-platform variant of the same check, so both API levels set the same flag.
         */
        override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            if (errorCode == ERROR_HOST_LOOKUP) {
                isError = true
            }
        }
    }

    private fun setVideoData(videoData: String) {

        val pattern = Pattern.compile("src=\"([^\"]+)\"")
        val matcher = pattern.matcher(videoData)
        // The find result is not checked. If nothing matched, group(1) below throws
        // IllegalStateException, which the catch prints before falling through to the HTML embed
        // at the end.
        matcher.find()
        try {
            // "sapo" is tested before "vimeo", so a snippet mentioning both is handled as sapo.
            if (videoData.contains("sapo")
                    || videoData.contains("vimeo")
            ) {
                // Sapo plays in the visible WebView. Vimeo stays hidden behind the preview and
                // loads only so onPageFinished can fill preview_image.
                if (videoData.contains("sapo")) {
                    findViewById<WebView>(R.id.videoPlayerWebView).isVisible = true
                    findViewById<RelativeLayout>(R.id.preview_image_container)?.isVisible = false
                } else {
                    findViewById<WebView>(R.id.videoPlayerWebView).isVisible = false
                    findViewById<RelativeLayout>(R.id.preview_image_container)?.isVisible = true
                }
                val sapoUrl = matcher.group(1)
                // A blank src skips the return and falls through to the embed path.
                if (!sapoUrl.isNullOrBlank()) {
                    if (videoData.contains("sapo"))
                        findViewById<WebView>(R.id.videoPlayerWebView).loadUrl(sapoUrl)
                    else findViewById<WebView>(R.id.videoPlayerWebView).postDelayed(500) {
                        findViewById<WebView>(R.id.videoPlayerWebView).loadUrl(sapoUrl)
                    }
                    return
                }
            } else if (videoData.contains(".mp4")) {
                val mp4Url = matcher.group(1)
                if (!mp4Url.isNullOrBlank()) {
                    findViewById<WebView>(R.id.videoPlayerWebView).isVisible = false
                    findViewById<RelativeLayout>(R.id.preview_image_container)?.isVisible = true

                    // Glide's frame option is in microseconds, so 1000000 asks for the frame at
                    // one second.
                    val requestOptions = RequestOptions().frame(1000000)
                    Glide.with(context)
                            .asBitmap()
                            .load(Uri.parse(mp4Url))
                            .apply(requestOptions)
                            .listener(object : RequestListener<Bitmap> {
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                                    // The DownloadImage task gets the mp4 url, and its callback
                                    // sets the bitmap, shows the play button and hides the loader.
                                    // Returning false still lets Glide run its own failure
                                    // handling.
                                    DownloadImage { bitmap ->
                                        findViewById<AppCompatImageView>(R.id.preview_image)?.setImageBitmap(bitmap)
                                        findViewById<FrameLayout>(R.id.play_button)?.isVisible = true
                                        findViewById<ProgressBar>(R.id.progressBar)?.hide()
                                    }.execute(mp4Url)
                                    return false
                                }

                                // Returning false lets Glide put the bitmap into preview_image
                                // itself; this callback only reveals the play button and ends the
                                // loader.
                                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                    findViewById<ProgressBar>(R.id.progressBar)?.hide()
                                    findViewById<FrameLayout>(R.id.play_button)?.isVisible = true
                                    return false
                                }
                            })
                            .into(findViewById<AppCompatImageView>(R.id.preview_image))
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached when no earlier branch returned: there was no sapo, vimeo or mp4 marker, a blank
        // src, or an exception. The raw snippet then shows in the WebView instead of the preview.
        findViewById<WebView>(R.id.videoPlayerWebView).isVisible = true
        findViewById<RelativeLayout>(R.id.preview_image_container)?.isVisible = false
        findViewById<WebView>(R.id.videoPlayerWebView).postDelayed(500) {
            // Fixed pixel sizes become 100%, so width="640" turns into width="100%" and the iframe
            // fills the view. Autoplay is turned off. The page is loaded as it is, so its '#' and
            // '%' are not read as url syntax.
            findViewById<WebView>(R.id.videoPlayerWebView).loadDataWithBaseURL(
                    null,
                    "<body style=\"margin: 0; padding: 0\">" + videoData.replace("<iframe", "<iframe id=\"video_iframe\"").replace("width=[0-9]+".toRegex(), "width=100%")
                            .replace("height=[0-9]+".toRegex(), "height=100%")
                            .replace("width=\"[0-9]+\"".toRegex(), "width=\"100%\"")
                            .replace("height=\"[0-9]+\"".toRegex(), "height=\"100%\"")
                            .replace("allow=\"autoplay; fullscreen\"", "")
                            .replace("autoplay=true", "autoplay=false")
                            + "</body>",
                    "text/html",
                    "utf-8",
                    null
            )
        }
    }
}
