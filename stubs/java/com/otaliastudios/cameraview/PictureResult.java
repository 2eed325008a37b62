// Stand-in for CameraView (com.otaliastudios.cameraview), written for this project: there is no camera
// device here (Robolectric has no camera and no GL preview), so this plain replacement has only the members
// the photobooth calls and takes "pictures" that are solid-colour bitmaps drawn by code.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * A picture taken by CameraView: a width x height image of one colour.
 */
public class PictureResult {

    private final int width;
    private final int height;
    private final int color;

    PictureResult(int width, int height, int color) {
        this.width = width;
        this.height = height;
        this.color = color;
    }

    /**
     * Draws the picture into a new mutable ARGB_8888 bitmap and hands it to callback on the main
     * thread. Each call makes its own bitmap, so the receiver may recycle it.
     */
    public void toBitmap(@NonNull final BitmapCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                callback.onBitmapReady(bitmap);
            }
        });
    }
}
