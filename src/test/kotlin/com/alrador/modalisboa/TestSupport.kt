package com.alrador.modalisboa

import android.os.Looper
import com.alrador.eventsserver.EventsServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (the app's network answers arrive on other threads). */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The events server stand-in on a free port for each test, with the app pointed at it. */
class EventsServerRule : ExternalResource() {
    private val server = EventsServer()
    val baseUrl: String get() = server.baseUrl

    override fun before() {
        server.start(0)
        System.setProperty("events.base", server.baseUrl)
    }

    override fun after() = stop()

    fun stop() {
        server.stop()
        System.clearProperty("events.base")
    }
}
