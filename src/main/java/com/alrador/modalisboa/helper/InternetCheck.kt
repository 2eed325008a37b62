/*
 * Checks network reachability by opening a TCP socket with a 1.5 second timeout on a background
 * thread, then hands true or false to the consumer on the main thread. The task starts as soon as
 * the object is constructed, so the consumer passed in must be ready to receive the result before
 * that.
 */
package com.alrador.modalisboa.helper

import android.os.AsyncTask
import com.alrador.modalisboa.data.EventsBase

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress

class InternetCheck
    (private val mConsumer: Consumer) :
    AsyncTask<Void?, Void?, Boolean?>() {

    init {
        // Starting in init means each instance runs once and callers never call execute
        // themselves.
        execute()
    }

    interface Consumer {
        fun accept(internet:Boolean?)
    }

    override fun doInBackground(vararg voids: Void?): Boolean? {
        return try {
            val timeoutMs = 1500
            val socket = Socket()
            // With the events server setting, its host and port stand in for the fixed address.
            val events = EventsBase.url
            val socketAddress: SocketAddress =
                if (events != null) InetSocketAddress(events.host, events.port)
                else InetSocketAddress("8.8.8.8", 53)
            socket.connect(socketAddress, timeoutMs)
            socket.close()
            true
        } catch (e: IOException) {
            false
        }
    }

    override fun onPostExecute(internet: Boolean?) {
        // Runs on the main thread, so the consumer may update the UI directly.
        mConsumer.accept(internet)
    }
}
