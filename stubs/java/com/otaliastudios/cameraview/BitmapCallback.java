// Stand-in for CameraView (com.otaliastudios.cameraview), written for this project: there is no camera
// device here (Robolectric has no camera and no GL preview), so this plain replacement has only the members
// the photobooth calls and takes "pictures" that are solid-colour bitmaps drawn by code.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Receives the bitmap of a PictureResult, on the main thread; null if it could not be made.
 */
public interface BitmapCallback {

    void onBitmapReady(@Nullable Bitmap bitmap);
}
