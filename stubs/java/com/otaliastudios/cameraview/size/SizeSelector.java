// Stand-in for CameraView (com.otaliastudios.cameraview), written for this project: there is no camera
// device here (Robolectric has no camera and no GL preview), so this plain replacement has only the members
// the photobooth calls and takes "pictures" that are solid-colour bitmaps drawn by code.
package com.otaliastudios.cameraview.size;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Chooses among the sizes a camera offers: returns those it accepts, best first.
 */
public interface SizeSelector {

    @NonNull
    List<Size> select(@NonNull List<Size> source);
}
