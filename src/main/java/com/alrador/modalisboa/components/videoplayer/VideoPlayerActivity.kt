/*
 * Full-screen activity that shows one video passed to it as a JSON string extra. Launch it through
 * startActivity in the companion, which serializes a VideoPlayerLayout.VideoData with Gson under
 * EXTRA_VIDEO_DATA. In onCreate, a missing extras bundle, a missing string or a parse error
 * finishes the activity. Otherwise the parsed data is assigned to the layout's player. The
 * activity's resume, pause and destroy callbacks are forwarded to the player, so its web view
 * follows the activity lifecycle.
 */
package com.alrador.modalisboa.components.videoplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import com.google.gson.Gson
import com.alrador.modalisboa.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_video_player.*

class VideoPlayerActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_VIDEO_DATA = "EXTRA_VIDEO_DATA"

        /**
         * The context must be an Activity, because it is cast to apply the fade transition after
         * the launch.
         */
        fun startActivity(context: Context, videoData: VideoPlayerLayout.VideoData) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra(EXTRA_VIDEO_DATA, Gson().toJson(videoData))
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Requesting the window feature has to happen before setContentView, so the window is set
        // up before inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_video_player)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<AppCompatImageButton>(R.id.backButton).setOnClickListener {
            finish()
        }

        val extras = intent.extras
        if (extras == null) {
            finish()
        } else {
            val videoData = extras.getString(EXTRA_VIDEO_DATA)
            if (videoData == null) {
                finish()
            } else {
                // Gson parsing runs on the io scheduler. The assignment is moved back to the main
                // thread because setting video posts work to views. Any parse error closes the
                // screen instead of showing an empty player.
                Observable.just(videoData)
                        .subscribeOn(Schedulers.io())
                        .map {
                            Gson().fromJson(it, VideoPlayerLayout.VideoData::class.java)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe ({
                            videoPlayer.video = it
                        }, {
                            finish()
                        })
                fadeOutBackButton()
                videoPlayer.setOnClickListener {
                    fadeInBackButton()
                    fadeOutBackButton()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onResume()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player's web view is destroyed here and must not be used after this call.
        videoPlayer.onDestroy()
    }

    private fun fadeOutBackButton(){
    }

    private fun fadeInBackButton() {
    }
}
