/*
 * Queues a file download with the system DownloadManager and reports its start and completion to a
 * Listener. downloadFile stores the id that enqueue returns. A broadcast receiver compares the id
 * in each completion broadcast with the stored id and notifies the listener only when they match.
 * The receiver must be registered with create before completions can be seen, and removed with
 * destroy. Only the latest id is kept, so an earlier download that finishes after a newer enqueue
 * is ignored.
 */
package com.alrador.modalisboa.helper

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.alrador.modalisboa.R

class AppDownloadManager(private val listener: Listener) {
    interface Listener {
        fun onDownloadStart()
        fun onDownloadComplete()
    }

    /**
     * This starts at Long.MIN_VALUE before any enqueue, so it can never match the -1 fallback used
     * when a broadcast has no id extra.
     */
    private var downloadId: Long = Long.MIN_VALUE

    internal fun downloadFile(context: Context, fileName: String, uri: Uri) {
        // The download may use Wi-Fi or mobile data, including metered networks but not roaming.
        // The file goes to the public Downloads folder under fileName, and a notification is shown
        // while it runs and after it completes.
        val request: DownloadManager.Request = DownloadManager.Request(uri)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(fileName)
            .setDescription(context.getString(R.string.program_title))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
           .setAllowedOverRoaming(false)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as
        DownloadManager
        // The id is stored before onDownloadStart fires, so the completion check already has it
        // when the listener runs.
        downloadId = downloadManager.enqueue(request)
        listener.onDownloadStart()
    }

    private val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // -1 is the fallback when the extra is absent, and it never equals a stored id.
            val completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

           if (downloadId == completedId) {
               listener.onDownloadComplete()
           }
        }
    }

    fun create(context: Context) {
        // From API 33 a receiver states whether it is exported; the system's download broadcast needs it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The receiver is exported because the completion broadcast comes from the system
            // download service, not from this app.
            context.registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    /**
     * Android's unregisterReceiver throws if the receiver was never registered, so call destroy
     * only after create.
     */
    fun destroy(context: Context) = context.unregisterReceiver(onDownloadComplete)
}
