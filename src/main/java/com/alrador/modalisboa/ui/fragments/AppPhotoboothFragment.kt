/*
 * Photobooth screen that waits for the base view setup, then fills the frame picker from the
 * cached configuration and loads the first frame's image.
 */
package com.alrador.modalisboa.ui.fragments

import android.os.Bundle
import android.view.View

import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.photobooth.PhotoboothFragment

class AppPhotoboothFragment : PhotoboothFragment() {

    override fun getFileProvider() = getString(R.string.file_provider)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val configuration = RepositoryManager.instance.fetchConfigurationDatabase()
        configuration?.photoBooth?.let { frames ->
            if (frames.isNotEmpty()) {
                adapter.setFrames(frames.toList())
                loadImage(frames.first()?.frameUrl)
                hideFullLoader()
            }
        }
    }
}
