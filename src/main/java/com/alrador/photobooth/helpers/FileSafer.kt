/*
 * Copies an image file into the shared Pictures/folderName folder so galleries can list it. From
 * Android 10 on it inserts a pending media-store row, streams the bytes into it and then clears
 * the pending flag. Before Android 10 it copies the file into the public pictures directory and
 * asks the media scanner to index it.
 */
package com.alrador.photobooth.helpers

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Saves images into the device's public gallery.
 */
object FileSafer {

    /**
     * Copies file into the public pictures folder Pictures/folderName, under the same name, and
     * makes it known to the media store so galleries show it. Returns the saved image's URI
     * (a file URI before Android 10). Throws IOException when the copy fails.
     */
    fun copyImage(file: File, context: Context, folderName: String): Uri? {
        // Case is ignored, so "shot.PNG" gives image/png; any other extension, such as "shot.jpg",
        // is labelled image/jpeg.
        val mimeType = if (file.extension.equals("png", true)) "image/png" else "image/jpeg"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + folderName
                )
                // While IS_PENDING is 1, other apps do not see the entry; the flag is cleared only
                // after the copy succeeds.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("The media store did not take ${file.name}")
            try {
                val output = resolver.openOutputStream(uri)
                    ?: throw IOException("Cannot write $uri")
                output.use { out -> FileInputStream(file).use { it.copyTo(out) } }
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            } catch (e: IOException) {
                // If the copy fails, the pending row is removed so no empty entry stays in the
                // store, and the same IOException is rethrown.
                resolver.delete(uri, null, null)
                throw e
            }
            return uri
        }

        @Suppress("DEPRECATION")
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            folderName
        )
        if (!folder.exists() && !folder.mkdirs()) {
            throw IOException("Cannot create $folder")
        }
        val copy = File(folder, file.name)
        // Overwrite is true, so an earlier file with the same name in that folder is replaced.
        file.copyTo(copy, true)
        // The scan runs asynchronously with no callback, so galleries may not list the copy yet
        // when this method returns.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(copy.absolutePath),
            arrayOf(mimeType),
            null
        )
        return Uri.fromFile(copy)
    }
}
