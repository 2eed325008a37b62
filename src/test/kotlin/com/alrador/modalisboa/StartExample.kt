/*
 * Starts the events server on a free port, points the app at it, and launches HomeActivity through
 * the app test runner. It waits until the home's loader is hidden and late network answers are
 * handled. It then prints the visible view tree with ids and texts, and draws the whole window
 * into a PNG file.
 */
package com.alrador.modalisboa

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrador.eventsserver.EventsServer
import com.alrador.modalisboa.ui.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the events server stand-in, then the app as a device would start it (the host installs
 * the manifest's providers, creates ApplicationController, launches HomeActivity). It prints what the
 * screen shows and writes it to target/screens/start.png. Run: mvn -B test -Dtest=StartExample
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartExample {

    @Test
    fun start() {
        val server = EventsServer()
        // Port 0 takes any free port, and the app learns the real address from the events.base
        // property set next.
        server.start(0)
        System.setProperty("events.base", server.baseUrl)
        try {
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val loading = activity.findViewById<View>(R.id.loading_view)
            idleUntil { loading.visibility != View.VISIBLE }
            // Answers from other threads may still arrive after the loader hides; the sleep gives
            // them time, and the single idle that follows delivers them on the main looper.
            Thread.sleep(500)
            idleUntil { true }
            val root = activity.window.decorView
            show(root, "")
            // The screens.dir system property overrides the default folder target/screens.
            val file = File(System.getProperty("screens.dir") ?: "target/screens", "start.png")
            file.parentFile.mkdirs()
            // The window must already be laid out, because createBitmap rejects a zero width or
            // height.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen written to ${file.absolutePath}")
        } finally {
            // The server is stopped in finally, so a failed wait does not leave it running.
            server.stop()
        }
    }

    /**
     * A view that is not shown is skipped together with its whole subtree. Every other child is
     * visited with two more spaces of indent, but a line is printed only for views with an id or
     * non-blank text. For example, a TextView with id title and text Hi, two levels deep, prints "
     * TextView title "Hi"". Without an id, it prints "TextView  "Hi"".
     */
    private fun show(view: View, indent: String) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        if (id.isNotEmpty() || text.isNotEmpty()) println("$indent${view.javaClass.simpleName} $id$text")
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it), "$indent  ") }
    }
}
