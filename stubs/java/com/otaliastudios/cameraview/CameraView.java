// Stand-in for CameraView (com.otaliastudios.cameraview), written for this project: there is no camera
// device here (Robolectric has no camera and no GL preview), so this plain replacement has only the members
// the photobooth calls and takes "pictures" that are solid-colour bitmaps drawn by code.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The camera view. The camera is open while the lifecycle owner given to setLifecycleOwner is
 * resumed; takePicture then hands each CameraListener, on the main thread, a picture of the
 * size chosen by setPictureSize, filled with the colour of the camera in use (back or front,
 * switched by toggleFacing). The view shows that colour as its preview.
 */
public class CameraView extends FrameLayout {

    /** Picture sizes the stand-in camera offers, in the order a camera lists them. */
    private static final List<Size> PICTURE_SIZES = Collections.unmodifiableList(Arrays.asList(
            new Size(1080, 1440),
            new Size(1080, 1920),
            new Size(720, 960),
            new Size(480, 640)));

    /** Colour of the pictures of the back camera. */
    static final int BACK_COLOR = Color.rgb(0x3A, 0x6E, 0xA5);
    /** Colour of the pictures of the front camera. */
    static final int FRONT_COLOR = Color.rgb(0xD9, 0x8E, 0x04);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                opened = true;
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                opened = false;
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                setLifecycleOwner(null);
            }
        }
    };

    @Nullable
    private LifecycleOwner lifecycleOwner;
    private boolean opened;
    private boolean facingFront;
    private Size pictureSize = PICTURE_SIZES.get(0);

    public CameraView(@NonNull Context context) {
        this(context, null);
    }

    public CameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(BACK_COLOR);
    }

    /**
     * Opens the camera while owner is resumed and closes it when owner pauses. Null detaches the
     * current owner and closes the camera.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            opened = false;
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * Picks the picture size: the first of the offered sizes the selector keeps, or the first
     * offered size when it keeps none.
     */
    public void setPictureSize(@NonNull SizeSelector selector) {
        List<Size> selected = selector.select(new ArrayList<>(PICTURE_SIZES));
        pictureSize = selected.isEmpty() ? PICTURE_SIZES.get(0) : selected.get(0);
    }

    /**
     * Switches between the back and the front camera.
     */
    public void toggleFacing() {
        facingFront = !facingFront;
        setBackgroundColor(facingFront ? FRONT_COLOR : BACK_COLOR);
    }

    public void addCameraListener(@NonNull CameraListener listener) {
        listeners.add(listener);
    }

    /**
     * Takes a picture if the camera is open; the listeners get it on the main thread.
     */
    public void takePicture() {
        if (!opened) {
            return;
        }
        final PictureResult result = new PictureResult(
                pictureSize.getWidth(), pictureSize.getHeight(),
                facingFront ? FRONT_COLOR : BACK_COLOR);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (CameraListener listener : new ArrayList<>(listeners)) {
                    listener.onPictureTaken(result);
                }
            }
        });
    }
}
