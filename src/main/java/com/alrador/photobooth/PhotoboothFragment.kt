/*
 * Runs a square photo booth screen: a camera preview, a snapping horizontal list of frame
 * overlays, a shutter that captures and composites, and buttons to share or save the result. A
 * capture goes from takePicture through onPictureTaken to mergeBitmaps, which center-crops the
 * photo to a square and draws the chosen frame over it. saveImageToCache then writes a JPEG on an
 * io thread, and imageTakingCompletion shows it. Two flags tie the buttons together: pictureTaking
 * blocks new work while a job runs, and pictureTaken switches the shutter between capture and
 * discard.
 */
package com.alrador.photobooth

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSnapHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.alrador.photobooth.components.FrameItemAdapter
import com.alrador.photobooth.helpers.CenterZoomLinearLayoutManager
import com.alrador.photobooth.helpers.FileSafer
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelectors

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.DialogOnDeniedPermissionListener
import com.karumi.dexter.listener.single.PermissionListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_photobooth.view.*

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Abstract because subclasses must supply the FileProvider authority. Snap events and adapter
 * clicks both end up in onSnapPositionChange, so selection and frame loading follow one path.
 */
abstract class PhotoboothFragment : Fragment(), OnSnapPositionChangeListener,FrameItemAdapter.Listener {

    /**
     * Holds the capture-and-save subscription so onDestroyView can dispose of it.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Lazy because requireContext() is only valid once the fragment is attached; the list first
     * uses it in onViewCreated.
     */
    private val layoutManager by lazy {
        CenterZoomLinearLayoutManager(requireContext(), 0.25f, 0.2f)
    }

    /**
     * Set when a capture, discard or share starts and cleared when it ends; the shutter ignores
     * taps while it is true.
     */
    internal var pictureTaking: Boolean = false
    /**
     * False means the shutter captures; true means a composite is on screen and the shutter
     * discards it.
     */
    private var pictureTaken = false
    /**
     * Content URI of the last saved composite, used by share, save and discard. It stays null when
     * saving fails.
     */
    internal var pictureUri: Uri? = null

    protected val adapter: FrameItemAdapter by lazy {
        FrameItemAdapter(this)
    }

    /**
     * Authority passed to FileProvider.getUriForFile; it must match a provider the app declares.
     */
    abstract fun getFileProvider(): String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_photobooth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding the camera to the view lifecycle lets it open and close with the view.
        view.camera_view?.setLifecycleOwner(viewLifecycleOwner)

        view.framesList.layoutManager = layoutManager

        view.framesList.addItemDecoration(OffsetItemDecoration(requireContext()))

        view.framesList.attachSnapHelperWithListener(
            LinearSnapHelper(),
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            this
        )

        // The selectors below pick the capture size used by mergeBitmaps.
        val sizeMax = SizeSelectors.and(
            SizeSelectors.maxWidth(1440),
            SizeSelectors.maxHeight(1440)
        )

        val sizeMin = SizeSelectors.and(
            SizeSelectors.minWidth(720),
            SizeSelectors.minHeight(720)
        )

        val aspectRatio = SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0f)

        // CameraView's or uses the first selector that yields any sizes. It prefers exact 1:1
        // sizes no larger than 1440 on either side, then any 1:1 size, then sizes at least 720 on
        // both sides.
        val sizeSelector = SizeSelectors.or(
            SizeSelectors.and(aspectRatio, sizeMax),
            aspectRatio,
            sizeMin
        )

        view.camera_view?.setPictureSize(sizeSelector)

        view.framesList.adapter = adapter
        // Posted so the scroll runs after the list has its adapter and layout manager. Position 1
        // maps to frames[0] in onSnapPositionChange.
        view.framesList?.post(object : Runnable {
            override fun run() {
                layoutManager.scrollToPosition(1)
            }

        })

        view.toogle_camera?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                view.camera_view?.toggleFacing()
            }
        })

        view.share_button?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                val imageUri = pictureUri

                if (imageUri != null) {
                    // Set so the shutter is blocked while the chooser is being prepared.
                    pictureTaking = true
                    view.full_loading_view?.visibility = View.VISIBLE
                    view.share_button?.postDelayed(object : Runnable {
                        override fun run() {

                            // Adapter positions are one ahead of frames indexes, as in
                            // onSnapPositionChange. Selected position 2 maps to frames[1].
                            val selectedIndex = adapter.getSelected() - 1
                            if (selectedIndex >= adapter.frames.size) {
                                return
                            }

                            val selectedItem =
                                adapter.frames[selectedIndex]

                            // The selected frame's shareTags go into the share text and onto the
                            // clipboard.
                            shareImageUri(imageUri, selectedItem.shareTags)

                            // Hides the full-screen loader 100 ms after the chooser starts, 600 ms
                            // after the tap in all.
                            view.share_button?.postDelayed(object : Runnable {
                                override fun run() {
                                    pictureTaking = false
                                    view.full_loading_view?.visibility = View.GONE
                                }

                            }, 100)

                        }
                    }, 500)
                }

            }
        })

        view.camera_view?.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {

                // Decodes the captured picture into a Bitmap; a null bitmap counts as a failed
                // capture.
                result.toBitmap(object : BitmapCallback {
                    override fun onBitmapReady(source: Bitmap?) {

                        if (source == null) {
                            imageTakingFailed()
                            return
                        }

                        val drawable = view.frame_image_view?.drawable
                        // The frame view's bitmap is drawn over the photo. Without a BitmapDrawable
                        // there (no frame loaded yet) the capture fails.
                        val frameBitmap = (drawable as? BitmapDrawable)?.bitmap

                        if (frameBitmap != null) {

                            // mergeBitmaps recycles source, so only the returned composite is used
                            // from here.
                            val bitmap = mergeBitmaps(source, frameBitmap)

                            if (bitmap == null) {
                                imageTakingFailed()
                                return
                            }

                            // The JPEG is written off the main thread. The result comes back on
                            // the main thread because it updates views.
                            compositeDisposable.add(Observable.just(bitmap)
                                .subscribeOn(Schedulers.io())
                                .map(object : Function<Bitmap, Uri?> {
                                    override fun apply(t: Bitmap): Uri? {
                                        // A null return makes RxJava 2 map emit a
                                        // NullPointerException, so a failed save ends in the error
                                        // consumer and imageTakingFailed.
                                        return saveImageToCache(t)
                                    }

                                }).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : Consumer<Uri?> {
                                    override fun accept(uri: Uri?) {
                                        pictureUri = uri
                                        imageTakingCompletion()
                                        // The composite is only needed until it is written to
                                        // disk; the preview reloads it from the URI.
                                        if (!bitmap.isRecycled)
                                            bitmap.recycle()
                                    }

                                }, object : Consumer<Throwable> {
                                    override fun accept(t: Throwable?) {
                                        imageTakingFailed()
                                    }

                                }))


                        } else {
                            imageTakingFailed()
                        }

                    }

                })
            }
        })

        view.shutter_button?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (pictureTaking)
                    return

                pictureTaking = true

                // First mode: show the loader and start a capture; onPictureTaken finishes it or
                // calls imageTakingFailed.
                if (!pictureTaken) {
                    view.loading_view?.visibility = View.VISIBLE
                    view.camera_view?.takePicture()

                } else {

                    // Second mode: discard. The cached file is found again by the URI's last path
                    // segment, which is the name saveImageToCache gave it under cacheDir/images.
                    pictureUri?.let {
                        val file = File(File(requireContext().cacheDir, "images"), File(it.path).name)
                        if (file.exists()) {
                            file.delete()
                        }
                    }

                    view.preview_image?.setImageDrawable(null)
                    view.preview_image?.visibility = View.GONE

                    // Clearing the drawable removes the cancel icon that imageTakingCompletion
                    // set. The buttons then return to capture mode.
                    view.shutter_button?.setImageDrawable(null)
                    pictureTaken = false
                    pictureTaking = false
                    view.share_button?.visibility = View.GONE
                    view.frames_mask_view?.visibility = View.GONE
                    view.save_button?.visibility = View.GONE
                    view.toogle_camera?.visibility = View.VISIBLE
                }

            }
        })

        view.save_button?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                val context = requireContext()
                // Dexter asks for WRITE_EXTERNAL_STORAGE first. The copy only runs in
                // onPermissionGranted, and only if a composite exists.
                Dexter.withContext(context).withPermission(WRITE_EXTERNAL_STORAGE)
                    .withListener(object : PermissionListener {

                        override fun onPermissionGranted(response: PermissionGrantedResponse) {

                            pictureUri?.let {

                                view.loading_view?.visibility = View.VISIBLE

                                // The content URI's last path segment is turned back into the
                                // cached File under cacheDir/images, and FileSafer copies that
                                // file on an io thread.
                                Observable.just(it)
                                    .subscribeOn(Schedulers.io()).map(object : Function<Uri, String> {
                                        override fun apply(t: Uri): String {
                                            val imagePath = File(t.path)
                                            return imagePath.name
                                        }
                                    }).map(object : Function<String, Unit> {
                                        override fun apply(t: String) {
                                            val dir = File(requireContext().cacheDir, "images")
                                            val newFile = File(dir, t)
                                            FileSafer.copyImage(
                                                newFile,
                                                requireContext(),
                                                "PhotoboothGallery"
                                            )
                                        }
                                    }).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Consumer<Unit> {
                                        override fun accept(t: Unit?) {
                                            // The loader is hidden whether the copy succeeds or
                                            // fails. No message is shown either way.
                                            view.loading_view?.visibility = View.GONE
                                        }
                                    }, object : Consumer<Throwable> {
                                        override fun accept(t: Throwable?) {
                                            view.loading_view?.visibility = View.GONE
                                        }
                                    })


                            }
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            // Denial and rationale both show the same Dexter dialog, titled with
                            // the storage permission string.
                            DialogOnDeniedPermissionListener.Builder.withContext(context)
                                .withTitle(getString(R.string.photobooth_exernal_permition))
                                .withButtonText(android.R.string.ok)
                                .build().onPermissionDenied(response)
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest?,
                            token: PermissionToken?
                        ) {
                            DialogOnDeniedPermissionListener.Builder.withContext(context)
                                .withTitle(getString(R.string.photobooth_exernal_permition))
                                .withButtonText(android.R.string.ok)
                                .build().onPermissionRationaleShouldBeShown(permission, token)
                        }
                    }).check()
            }
        })
    }

    /**
     * Hides the loaders and re-enables the shutter. pictureTaken is left as it was.
     */
    internal fun imageTakingFailed() {
        view?.preview_image?.visibility = View.GONE
        view?.loading_view?.visibility = View.GONE
        pictureTaking = false
    }

    /**
     * Runs on the main thread after saveImageToCache. It shows the new composite and moves the
     * screen into discard mode.
     */
    internal fun imageTakingCompletion() {

        view?.preview_image?.visibility = View.VISIBLE

        pictureUri?.let {
            view?.preview_image?.setImageDrawable(null)

            // The old request is cleared, and memory and disk caching are skipped, so the preview
            // always decodes the file behind the current URI.
            Glide.with(this)
                .clear(view?.preview_image!!);

            Glide.with(this).load(it).apply(
                RequestOptions().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            ).diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter().into(view?.preview_image!!)

        }
        view?.loading_view?.visibility = View.GONE
        // From here the shutter discards instead of capturing, and the frame list is masked so the
        // frame can't change under the saved image.
        pictureTaken = true
        pictureTaking = false
        view?.share_button?.visibility = View.VISIBLE
        view?.frames_mask_view?.visibility = View.VISIBLE
        view?.save_button?.visibility = View.VISIBLE
        view?.toogle_camera?.visibility = View.GONE
        view?.shutter_button?.setImageResource(
            R.drawable.ic_cancel
        )
    }

    /**
     * Public so other code can hide the full-screen loader that the share button shows.
     */
    fun hideFullLoader() {
        view?.full_loading_view?.visibility = View.GONE
    }

    /**
     * Sends the image with a read-URI grant so the receiving app can open the FileProvider content
     * URI. The text is also put on the clipboard, and a toast tells the user so.
     */
    internal fun shareImageUri(uri: Uri, text: String?) {
        val share = Intent(Intent.ACTION_SEND)

        if (text != null) {
            share.putExtra(Intent.EXTRA_TEXT, text)
        }

        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A wildcard type lets the chooser offer any app that accepts ACTION_SEND.
        share.type = "*/*"

        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("PhotoboothGallery", text)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(
            requireContext(),
            getText(R.string.photoboot_copy_hashtags),
            Toast.LENGTH_SHORT
        ).show()
        startActivity(Intent.createChooser(share, null))
    }

    /**
     * Cleared before the view goes away; a capture cut short by it frees the shutter.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        pictureTaking = false
        super.onDestroyView()
    }

    /**
     * Positions 0 and frames.size + 1 are not frames; snapping there scrolls back to the nearest
     * real one. With 3 frames, snapping to 0 goes to 1 and snapping to 4 goes to 3. Any other
     * position p selects frames[p - 1].
     */
    override fun onSnapPositionChange(position: Int) {

        if (position == 0) {
            layoutManager.scrollToPosition(1)
            return
        }

        if (position == adapter.frames.size + 1) {
            layoutManager.scrollToPosition(adapter.frames.size)
            return
        }

        adapter.setSelected(position)

        val selectedItem = adapter.frames[position - 1]

        val frameUrl = selectedItem.frameUrl
        // A blank frameUrl leaves the frame already shown in place, so the next capture uses it.
        if (!frameUrl.isNullOrBlank()) {
            Glide.with(this).load(frameUrl).fitCenter().into(view?.frame_image_view!!)
        }

    }

    /**
     * Loads an overlay by URL outside the list; null or blank URLs are ignored.
     */
    fun loadImage(url: String?) {

        if (!url.isNullOrBlank()) {
            Glide.with(this).load(url).fitCenter().into(view?.frame_image_view!!)
        }
    }

    /**
     * Crops the centre square of the source, caps it at 1440x1440, then draws photo and frame into
     * a new ARGB_8888 bitmap. The frame is stretched to the photo's bounds. Returns null if
     * building the result throws.
     */
    fun mergeBitmaps(source: Bitmap, frame: Bitmap): Bitmap? {

        // Landscape or square: the side is the height and the crop is shifted horizontally. For
        // 1920x1080, x = 960 - 540 = 420, giving 1080x1080.
        var imgCenterCrop: Bitmap = if (source.width >= source.height) {

            Bitmap.createBitmap(
                source,
                source.width / 2 - source.height / 2,
                0,
                source.height,
                source.height
            )
        } else {

            // Portrait: the side is the width and the crop is shifted vertically. For 3000x4000, y
            // = 2000 - 1500 = 500, giving 3000x3000.
            Bitmap.createBitmap(
                source,
                0,
                source.height / 2 - source.width / 2,
                source.width,
                source.width
            )
        }

        var result: Bitmap? = null

        // Squares over 1440 are scaled down without filtering; the 3000x3000 crop above becomes
        // 1440x1440.
        var photo = if (imgCenterCrop.width > 1440 || imgCenterCrop.height > 1440) {

            Bitmap.createScaledBitmap(imgCenterCrop, 1440, 1440, false)
        } else {
            // A mutable copy keeps photo separate from imgCenterCrop, which is recycled just below.
            imgCenterCrop.copy(imgCenterCrop.config, true)
        }

        // Both are recycled once photo is built, so callers must not touch source after this call.
        imgCenterCrop.recycle()
        source.recycle()

        try {
            result = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(result)

            val photoDrawable = BitmapDrawable(resources, photo)
            val frameDrawable = BitmapDrawable(resources, frame)

            photoDrawable.setBounds(0, 0, photo.width, photo.height)
            frameDrawable.setBounds(0, 0, photo.width, photo.height)

            // Drawing order matters: the frame goes on top, so its transparent parts show the
            // photo.
            photoDrawable.draw(canvas)
            frameDrawable.draw(canvas)
        } catch (e: java.lang.Exception) {
        }






        return result
    }

    /**
     * Writes a JPEG at quality 90 under cacheDir/images, named with the current time in
     * milliseconds, and returns its FileProvider URI. On IOException it returns null. Other
     * exceptions reach the caller; in the capture chain that means imageTakingFailed.
     */
    internal fun saveImageToCache(image: Bitmap): Uri? {
        val imagesFolder = File(requireContext().cacheDir, "images")
        var uri: Uri? = null
        try {
            // mkdirs creates the images folder on first use and does nothing once it exists.
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "shared_image_${System.currentTimeMillis()}.jpeg")
            if (file.exists()) {
                file.delete()
            }
            val outputStream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            outputStream.flush()
            outputStream.close()
            uri = FileProvider.getUriForFile(
                requireContext(),
                getFileProvider(),
                file
            )
        } catch (e: IOException) {
            return null
        }
        return uri
    }

    /**
     * Writes to the given file as PNG, where the quality argument has no effect, and returns its
     * FileProvider URI. Returns null on IOException.
     */
    private fun saveImageToCache(image: Bitmap, file: File): Uri? {
        val imagesFolder = File(requireContext().cacheDir, "images")
        var uri: Uri? = null
        try {
            imagesFolder.mkdirs()
            val outputStream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
            outputStream.flush()
            outputStream.close()
            uri = FileProvider.getUriForFile(
                requireContext(),
                getFileProvider(),
                file
            )
        } catch (e: IOException) {
            return null
        }
        return uri
    }

    /**
     * A tapped frame goes through the same path as a snap, including the edge redirects.
     */
    override fun frameAdapterClickItem(position: Int) {
        onSnapPositionChange(position)
    }
}
