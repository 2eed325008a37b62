/*
 * Stores a photobooth frame in Realm, keyed by its image URL, and exposes it through
 * SDKPhotoboothFrameModel for the photobooth library.
 */
package com.alrador.modalisboa.data.models

import com.alrador.photobooth.SDKPhotoboothFrameModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PhotobootFrameModel: RealmObject(), SDKPhotoboothFrameModel {

    @PrimaryKey var imagem: String? = null // Frame URL
    var hashtags: RealmList<String>? = null// Hashtags shared with the photo

    override val frameUrl: String? get() {
        return imagem
    }

    /**
     * Hashtags [a, b] give "a b". A null list gives null, and an empty list gives an empty string.
     */
    override val shareTags: String? get() {
        return hashtags?.joinToString(" ")
    }
}
