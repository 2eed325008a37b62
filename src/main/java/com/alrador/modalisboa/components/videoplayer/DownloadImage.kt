/*
 * Extracts a frame from a video URL on a background thread. The bitmap, or null on any failure, is
 * passed to the completion callback on the main thread.
 */
package com.alrador.modalisboa.components.videoplayer

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.AsyncTask
import java.util.HashMap

class DownloadImage(val completion: (Bitmap?) -> Unit) : AsyncTask<String, Void, Bitmap?>() {

    override fun doInBackground(vararg urls: String): Bitmap? {
        var mediaMetadataRetriever: MediaMetadataRetriever? = null

        return try {
            mediaMetadataRetriever = MediaMetadataRetriever()
            // Only the first argument is read. If execute() is called with no arguments, the index
            // throws, the exception is caught, and the result is null.
            mediaMetadataRetriever.setDataSource(urls[0],  HashMap())
            mediaMetadataRetriever.getFrameAtTime()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // Runs on success and on failure, so the retriever is always released.
            mediaMetadataRetriever?.release()
        }
    }

    override fun onPostExecute(result: Bitmap?) {
        completion.invoke(result)
    }
}
