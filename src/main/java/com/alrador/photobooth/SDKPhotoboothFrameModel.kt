package com.alrador.photobooth

/**
 * A frame the photobooth can show over the camera.
 */
interface SDKPhotoboothFrameModel {

    /**
     * URL of the frame image drawn over the photo.
     */
    val frameUrl: String?

    /**
     * Text shared with the photo (and copied to the clipboard), or null for none.
     */
    val shareTags: String?
}
