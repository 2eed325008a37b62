/*
 * Shows a blocking update prompt when the configuration's minimum Android version is greater than
 * the fixed version "2.0.5", and dismisses it again when it is not. One dialog is kept in a field,
 * so repeated calls reuse it instead of stacking new ones. Its button opens the store listing,
 * with a web link as fallback. Versions are compared as dot-separated numbers.
 */
package com.alrador.modalisboa.helper

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Button

import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager

class AppVersionManager{

    /**
     * Built on the first call that needs an update and never reset to null here, so later calls
     * only show or dismiss this same dialog.
     */
    private var alertDialog: AlertDialog? = null

    fun shouldUpdateApp(context: Context) {

        // Versions are compared level by level, so "2.1.0" is greater than "2.0.5" and so requires
        // an update. A missing setting falls back to "1.0.0", which needs no update. Any parse
        // failure counts as no update.
        val updateApp: Boolean = try {
            val model = RepositoryManager.instance.fetchConfigurationDatabase()
            // Example: minimum "2.1" against "2.0.5" ties at 2, then 1 beats 0 at the second
            // level, giving 1, so an update is required.
            val old = (model?.androidMinimumVersion ?: "1.0.0").compare(
                "2.0.5"
            ) > 0
            old
        } catch (e:Exception) {
            false
        }

        // Calling again after the configuration drops its minimum clears a prompt shown earlier.
        if (!updateApp) {
            if (alertDialog != null)
                alertDialog!!.dismiss()
            return
        }

        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context).setTitle(R.string.alert).setCancelable(false)
                .setMessage(
                    context.getString(
                        R.string.update_message,
                        context.getString(R.string.app_name)
                    )
                )
                .setPositiveButton(context.getString(R.string.update), null)
                .create()

            alertDialog?.setOnShowListener {
                val positive: Button = alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE)
                positive.setOnClickListener {
                    openAppInPlayStore(context, "com.mlx.app")
                }
            }
            alertDialog?.show()
        } else if (alertDialog != null && !alertDialog!!.isShowing) {
            alertDialog?.show()
        }
    }

    fun openAppInPlayStore(context: Context, appPackageName: String) {
        try {
            // The market: scheme is tried first; when no installed app handles it, the browser
            // link below is used instead.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /**
     * Returns 1, -1 or 0 like compareTo. A level that is not a number throws
     * NumberFormatException, which shouldUpdateApp treats as no update.
     */
    private fun String.compare(other: String): Int {
        val levels1: List<String> = split(".")
        val levels2: List<String> = other.split(".")
        val length1 = levels1.size
        val length2 = levels2.size
        val max = Math.max(length1, length2)
        val numbers1: MutableList<Int> = ArrayList()
        val numbers2: MutableList<Int> = ArrayList()
        for (s in levels1) {
            numbers1.add(s.toInt())
        }
        for (s in levels2) {
            numbers2.add(s.toInt())
        }

        // Comparing each level.
        for (i in 0 until max) {
            // Missing levels count as 0, so "2.0" equals "2.0.0".
            val d1 = if (i < length1) numbers1[i] else 0
            val d2 = if (i < length2) numbers2[i] else 0
            if (d1 > d2) return 1 else if (d1 < d2) return -1
        }
        return 0
    }
}
