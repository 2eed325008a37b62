// Stand-in for CameraView (com.otaliastudios.cameraview), written for this project: there is no camera
// device here (Robolectric has no camera and no GL preview), so this plain replacement has only the members
// the photobooth calls and takes "pictures" that are solid-colour bitmaps drawn by code.
package com.otaliastudios.cameraview.size;

import androidx.annotation.NonNull;

/**
 * The ratio x:y of a width to a height.
 */
public class AspectRatio {

    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @NonNull
    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    public float toFloat() {
        return (float) x / y;
    }
}
