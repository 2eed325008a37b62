/*
 * Tests the photobooth screen inside HomeActivity, with native graphics so that bitmaps hold real
 * pixels. The tests cover the login prompt, the frame list built from the stored configuration,
 * selecting a frame by snapping or tapping, capture into a square JPEG with the frame drawn over
 * it, sharing with hashtags copied to the clipboard, and saving into MediaStore with the storage
 * permission granted or refused through Dexter. Most tests go through openPhotobooth: the
 * configuration is stored before the home starts, then the home navigates to nav_photobooth and
 * the test waits until the first frame's overlay is drawn. takePhoto returns the single
 * shared_image_ file in cacheDir/images. FileProvider's static root cache is cleared around each
 * test.
 */
package com.alrador.modalisboa.photobooth

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alrador.eventsserver.EventsServer
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.MainMenuLayout
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.ui.HomeActivity
import com.alrador.modalisboa.ui.authentication.LoginActivity
import com.alrador.modalisboa.ui.fragments.AppPhotoboothFragment
import com.alrador.photobooth.components.FrameItemAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.DexterActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoboothTest {

    private val server = EventsServer()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Compared, within assertNear's tolerance, against the centre of each captured picture.
     */
    private val cameraColor = Color.rgb(0x3A, 0x6E, 0xA5) // the stand-in back camera's pictures

    @Before
    fun startServer() {
        // Also cleared before the test, so roots cached by an earlier test class cannot point at
        // another cacheDir.
        freshFileProviderRoots()
        server.start(0)
        System.setProperty("events.base", server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        freshFileProviderRoots()
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, made from the first context it
     * sees; on a device that is the process's one cacheDir, but each test here has its own.
     */
    private fun freshFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Runs the main looper, its clock included, until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // A wall-clock deadline of 15 s; check throws "timed out" once it passes.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs due tasks while advancing the looper's clock by 50 ms; the sleep lets
            // background threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun storeConfiguration() {
        var done = false
        // The callback only marks completion; the frame list depends on this configuration being
        // stored first.
        RepositoryManager.instance.requestConfiguration(app) { done = true }
        waitFor { done }
    }

    private fun startHome(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // A missing loading view also yields a non-VISIBLE result, so the wait ends either way.
        waitFor { activity.findViewById<View>(R.id.loading_view)?.visibility != View.VISIBLE }
        return activity
    }

    private fun selectInMenu(activity: HomeActivity, title: String) {
        // The main menu is a bottom sheet that the home button expands.
        val sheet = BottomSheetBehavior.from(activity.findViewById<MainMenuLayout>(R.id.main_menu_view))
        activity.findViewById<View>(R.id.home_button).performClick()
        waitFor { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        val list = activity.findViewById<RecyclerView>(R.id.items_list)
        // The list is measured and laid out by hand at 1080 by 4000 so that its rows exist as
        // children to search.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.item_title).text.toString() == title }.performClick()
    }

    private fun photobooth(activity: HomeActivity): AppPhotoboothFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.home_host_fragment)!!
        // The host's primary navigation fragment is the current destination; the wait ends once it
        // is the photobooth and has a view.
        waitFor { (host.childFragmentManager.primaryNavigationFragment as? AppPhotoboothFragment)?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as AppPhotoboothFragment
    }

    /** The photobooth opened on the stored configuration, its first frame over the camera. */
    private fun openPhotobooth(): AppPhotoboothFragment {
        storeConfiguration()
        val activity = startHome()
        activity.findNavController(R.id.home_host_fragment).navigate(R.id.nav_photobooth)
        val fragment = photobooth(activity)
        // The first frame's overlay is set once its image has loaded.
        waitFor { fragment.requireView().findViewById<ImageView>(R.id.frame_image_view).drawable != null }
        return fragment
    }

    private fun takePhoto(view: View): File {
        view.findViewById<View>(R.id.shutter_button).performClick()
        // The share button appears only when the capture has finished.
        waitFor { view.findViewById<View>(R.id.share_button).visibility == View.VISIBLE }
        // single fails unless exactly one captured file is present.
        return File(app.cacheDir, "images").listFiles()!!.single { it.name.startsWith("shared_image_") }
    }

    /**
     * Collects every TextView under the view, depth first, including the Snackbar's.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun overlayCorner(view: View) =
        (view.findViewById<ImageView>(R.id.frame_image_view).drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)

    private fun assertNear(expected: Int, actual: Int) {
        // Compares red (shift 16), green (8) and blue (0) and ignores alpha. For example, channels
        // 0x80 and 0x8C differ by 12 and pass, while 0x80 and 0x8D differ by 13 and fail.
        for (shift in intArrayOf(16, 8, 0)) {
            val e = (expected shr shift) and 0xFF
            val a = (actual shr shift) and 0xFF
            assertTrue("colour ${Integer.toHexString(actual)} not near ${Integer.toHexString(expected)}", Math.abs(e - a) <= 12)
        }
    }

    @Test
    fun loggedOutMenuEntryAsksForLogin() {
        val activity = startHome()
        selectInMenu(activity, "Photobooth")
        waitFor { texts(activity.window.decorView).any { it.text.toString() == "Log in to use the photobooth" } }
        // The Snackbar's action button is found by the Material library's id.
        texts(activity.window.decorView).single { it.id == com.google.android.material.R.id.snackbar_action }
            .apply { assertEquals("Login", text.toString()) }.performClick()
        // peekNextStartedActivity leaves the intent queued for the read below.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The home stays where it was; the photobooth is not opened while logged out.
        assertEquals(R.id.nav_home, activity.findNavController(R.id.home_host_fragment).currentDestination?.id)
    }

    @Test
    fun loggedInMenuOpensPhotoboothWithStoredFrames() {
        storeConfiguration()
        var done = false
        // A login against the local server; the callback counts as done only when the returned
        // user has an id.
        RepositoryManager.instance.requestLogin("default", "ana@example.com", "secret1") { done = it?.id != null }
        waitFor { done }
        val activity = startHome()
        selectInMenu(activity, "Photobooth")

        val view = photobooth(activity).requireView()
        val adapter = view.findViewById<RecyclerView>(R.id.framesList).adapter as FrameItemAdapter
        // The frames come in the configuration's order.
        assertEquals(listOf("${server.baseUrl}/images/frame.png", "${server.baseUrl}/images/frame2.png"),
            adapter.frames.map { it.frameUrl })
        assertEquals(4, adapter.itemCount) // a blank item at each end
        // The full-screen loader is hidden once the frames are in.
        assertEquals(View.GONE, view.findViewById<View>(R.id.full_loading_view).visibility)
        waitFor { overlayCorner(view) != null }
        assertEquals(Color.WHITE, overlayCorner(view)) // the first frame (white border) over the camera
    }

    @Test
    fun snappingOrTappingAFrameSelectsItAndShowsItsOverlay() {
        val view = openPhotobooth().requireView()
        val list = view.findViewById<RecyclerView>(R.id.framesList)
        val adapter = list.adapter as FrameItemAdapter
        // Position 0 is a blank item, so the first frame is selected at position 1.
        assertEquals(1, adapter.getSelected())

        val second = list.findViewHolderForAdapterPosition(2)!!.itemView
        // Scrolls the second frame's centre to 20 px short of the list's centre, leaving the last
        // part of the move to the snapping.
        list.smoothScrollBy((second.left + second.right) / 2 - list.width / 2 - 20, 0)
        // Waits for both the selection and the second frame's overlay corner, which change at
        // different times.
        waitFor { adapter.getSelected() == 2 && overlayCorner(view) == Color.rgb(0xE6, 0x28, 0x3C) }
        // The selected flag follows the adapter's selection on the item views.
        assertTrue(list.findViewHolderForAdapterPosition(2)!!.itemView.isSelected)
        assertFalse(list.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)

        // a tap on the first frame's thumbnail selects it again and puts it over the camera
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { adapter.getSelected() == 1 && overlayCorner(view) == Color.WHITE }
    }

    @Test
    fun shutterSavesSquareFramedJpegAndSecondTapDiscardsIt() {
        val view = openPhotobooth().requireView()
        // Also checks that exactly one capture file exists.
        val file = takePhoto(view)

        val bytes = file.readBytes()
        // Every JPEG begins with the bytes FF D8.
        assertEquals(0xFF.toByte(), bytes[0]); assertEquals(0xD8.toByte(), bytes[1]) // JPEG
        val photo = BitmapFactory.decodeFile(file.path)
        assertEquals(1080, photo.width) // 1080x1440 picture cropped to a square
        assertEquals(1080, photo.height)
        // The camera's picture shows through in the middle of the frame.
        assertNear(cameraColor, photo.getPixel(540, 540))
        assertNear(Color.WHITE, photo.getPixel(20, 20)) // the frame's border drawn over the picture
        assertNear(Color.WHITE, photo.getPixel(1060, 1060))
        // After a capture, the preview and save are shown and the camera toggle is hidden.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.preview_image).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.save_button).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.toogle_camera).visibility)

        // A second shutter tap while the preview is shown discards the photo.
        view.findViewById<View>(R.id.shutter_button).performClick()
        // The discarded capture's file is deleted.
        assertFalse(file.exists())
        for (id in intArrayOf(R.id.preview_image, R.id.share_button, R.id.save_button)) {
            assertEquals(View.GONE, view.findViewById<View>(id).visibility)
        }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.toogle_camera).visibility)
    }

    @Test
    fun shutterBeforeAnyFrameLoadsEndsTheCaptureAndFreesTheShutter() {
        storeConfiguration()
        val activity = startHome()
        server.stop() // the frame images cannot load now
        activity.findNavController(R.id.home_host_fragment).navigate(R.id.nav_photobooth)
        val view = photobooth(activity).requireView()
        val loading = view.findViewById<View>(R.id.loading_view)
        // With the server stopped, no frame overlay was set.
        assertEquals(null, view.findViewById<ImageView>(R.id.frame_image_view).drawable)

        view.findViewById<View>(R.id.shutter_button).performClick()
        // The tap starts a capture and shows the loader.
        assertEquals(View.VISIBLE, loading.visibility)
        // The capture ends even though no frame could be drawn.
        waitFor { loading.visibility == View.GONE }
        // Nothing was captured, so there is nothing to share.
        assertEquals(View.GONE, view.findViewById<View>(R.id.share_button).visibility)
        view.findViewById<View>(R.id.shutter_button).performClick() // taken again, not ignored
        // The loader shows again, so the second tap started a capture.
        assertEquals(View.VISIBLE, loading.visibility)
    }

    @Test
    fun shareStartsChooserWithPhotoAndHashtagsAndCopiesThem() {
        val fragment = openPhotobooth()
        val view = fragment.requireView()
        val file = takePhoto(view)
        val activity = fragment.requireActivity()

        view.findViewById<View>(R.id.share_button).performClick()
        // peekNextStartedActivity leaves the chooser queued for the read below.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text is the hashtag string, which is also what goes to the clipboard.
        assertEquals("#fashionweek #lisbon", share.getStringExtra(Intent.EXTRA_TEXT))
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The photo is shared through this FileProvider authority, and its last path segment is
        // the captured file's name.
        assertEquals("com.alrador.modalisboa.fileprovider", uri.authority)
        assertEquals(file.name, uri.lastPathSegment)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("#fashionweek #lisbon", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("The hashtags were copied to the clipboard", ShadowToast.getTextOfLatestToast())
        // The full-screen loader shown for sharing is hidden again at the end.
        waitFor { view.findViewById<View>(R.id.full_loading_view).visibility == View.GONE }
    }

    @Test
    fun saveWithPermissionCopiesPhotoIntoPublicPictures() {
        val fragment = openPhotobooth()
        val view = fragment.requireView()
        val file = takePhoto(view)
        // Granted before tapping save, so no permission screen is started.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val resolver = shadowOf(fragment.requireActivity().contentResolver)
        val saved = ByteArrayOutputStream() // Robolectric's resolver answers a test's first insert with .../1
        // Writes to that URI land in `saved`, so the stored bytes can be compared.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)

        view.findViewById<View>(R.id.save_button).performClick()
        // Waits until bytes are written and the loader is gone.
        waitFor { saved.size() > 0 && view.findViewById<View>(R.id.loading_view).visibility == View.GONE }
        // There must be exactly one insert into the external images table.
        val values = resolver.insertStatements.single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }.contentValues
        // The copy goes into Pictures/PhotoboothGallery under the capture's file name, as a JPEG.
        assertEquals("Pictures/PhotoboothGallery", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertEquals(file.name, values.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // The public copy is byte for byte the cached capture.
        assertArrayEquals(file.readBytes(), saved.toByteArray())
    }

    @Test
    fun saveRefusedShowsPermissionDialogAndSavesNothing() {
        val fragment = openPhotobooth()
        val view = fragment.requireView()
        takePhoto(view)
        val activity = fragment.requireActivity()

        view.findViewById<View>(R.id.save_button).performClick()
        // Without the permission, Dexter starts its own activity to ask for it.
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(DexterActivity::class.java.name, request.component?.className)
        // Building that activity makes it request the permission, which the shadow records.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, request).setup().get()
        val asked = shadowOf(dexter).lastRequestedPermission
        assertArrayEquals(arrayOf(WRITE_EXTERNAL_STORAGE), asked.requestedPermissions)
        // The refusal is delivered straight into the activity's result callback.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }

        assertEquals("Storage permission is needed to save the photo",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        // A refused save inserts nothing into any table.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
        // The loader is hidden after the refusal.
        assertEquals(View.GONE, view.findViewById<View>(R.id.loading_view).visibility)
    }
}
