// Stand-in for CameraView (com.otaliastudios.cameraview), written for this project: there is no camera
// device here (Robolectric has no camera and no GL preview), so this plain replacement has only the members
// the photobooth calls and takes "pictures" that are solid-colour bitmaps drawn by code.
package com.otaliastudios.cameraview;

import androidx.annotation.NonNull;

/**
 * Receives the pictures a CameraView takes, on the main thread.
 */
public abstract class CameraListener {

    public void onPictureTaken(@NonNull PictureResult result) {
    }
}
