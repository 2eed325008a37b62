// Stand-in for CameraView (com.otaliastudios.cameraview), written for this project: there is no camera
// device here (Robolectric has no camera and no GL preview), so this plain replacement has only the members
// the photobooth calls and takes "pictures" that are solid-colour bitmaps drawn by code.
package com.otaliastudios.cameraview.size;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Size selectors that keep the sizes meeting a bound or a ratio, and that combine selectors.
 */
public class SizeSelectors {

    private interface Filter {
        boolean accepts(@NonNull Size size);
    }

    @NonNull
    private static SizeSelector withFilter(@NonNull final Filter filter) {
        return new SizeSelector() {
            @NonNull
            @Override
            public List<Size> select(@NonNull List<Size> source) {
                List<Size> sizes = new ArrayList<>();
                for (Size size : source) {
                    if (filter.accepts(size)) {
                        sizes.add(size);
                    }
                }
                return sizes;
            }
        };
    }

    /** Keeps the sizes at most width wide. */
    @NonNull
    public static SizeSelector maxWidth(final int width) {
        return withFilter(new Filter() {
            @Override
            public boolean accepts(@NonNull Size size) {
                return size.getWidth() <= width;
            }
        });
    }

    /** Keeps the sizes at least width wide. */
    @NonNull
    public static SizeSelector minWidth(final int width) {
        return withFilter(new Filter() {
            @Override
            public boolean accepts(@NonNull Size size) {
                return size.getWidth() >= width;
            }
        });
    }

    /** Keeps the sizes at most height high. */
    @NonNull
    public static SizeSelector maxHeight(final int height) {
        return withFilter(new Filter() {
            @Override
            public boolean accepts(@NonNull Size size) {
                return size.getHeight() <= height;
            }
        });
    }

    /** Keeps the sizes at least height high. */
    @NonNull
    public static SizeSelector minHeight(final int height) {
        return withFilter(new Filter() {
            @Override
            public boolean accepts(@NonNull Size size) {
                return size.getHeight() >= height;
            }
        });
    }

    /** Keeps the sizes whose width / height is within delta of ratio. */
    @NonNull
    public static SizeSelector aspectRatio(@NonNull AspectRatio ratio, final float delta) {
        final float desired = ratio.toFloat();
        return withFilter(new Filter() {
            @Override
            public boolean accepts(@NonNull Size size) {
                float candidate = (float) size.getWidth() / size.getHeight();
                return Math.abs(candidate - desired) <= delta;
            }
        });
    }

    /** Keeps the sizes every selector keeps (the selectors applied one after another). */
    @NonNull
    public static SizeSelector and(@NonNull final SizeSelector... selectors) {
        return new SizeSelector() {
            @NonNull
            @Override
            public List<Size> select(@NonNull List<Size> source) {
                List<Size> sizes = source;
                for (SizeSelector selector : selectors) {
                    sizes = selector.select(sizes);
                }
                return sizes;
            }
        };
    }

    /** The result of the first selector that keeps any size; empty if none does. */
    @NonNull
    public static SizeSelector or(@NonNull final SizeSelector... selectors) {
        return new SizeSelector() {
            @NonNull
            @Override
            public List<Size> select(@NonNull List<Size> source) {
                for (SizeSelector selector : selectors) {
                    List<Size> sizes = selector.select(source);
                    if (!sizes.isEmpty()) {
                        return sizes;
                    }
                }
                return new ArrayList<>();
            }
        };
    }
}
