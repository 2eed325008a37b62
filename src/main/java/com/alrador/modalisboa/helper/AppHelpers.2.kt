package com.alrador.modalisboa.helper

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Base64
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ScrollView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Truncates toward zero, e.g. 300 px at density 2.0 gives 150; 301 px at density 2.0 also gives
 * 150.
 */
fun Int.getDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Int.getPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Date.getDayOfMonth() = DateFormat.format("dd", this).toString()

/**
 * take(3) keeps the result to three characters even where the locale's short weekday name is
 * longer.
 */
fun Date.getDayOfWeek() = DateFormat.format("EEE", this).toString().take(3)

/**
 * Forces iframe sizes to fill the container, e.g. width=640 becomes width=100% and width="640"
 * becomes width="100%". The quoted forms need their own patterns because the quote sits between
 * '=' and the digits.
 */
fun String.getIframeParse() = "width=[0-9]+".toRegex()
    .replace(this, "width=100%")
    .let {
        "height=[0-9]+".toRegex()
            .replace(it, "height=100%")
    }.let { rep ->
        "width=\"[0-9]+\"".toRegex()
            .replace(rep, "width=\"100%\"")
            .let {
                "height=\"[0-9]+\"".toRegex()
                    .replace(it, "height=\"100%\"")
            }
    }

fun ScrollView?.setHomeScrollListener(listener: ViewTreeObserver.OnScrollChangedListener) {
    this?.viewTreeObserver?.addOnScrollChangedListener(listener)
}

fun NestedScrollView?.setHomeScrollListener(listener: ViewTreeObserver.OnScrollChangedListener) {
    this?.viewTreeObserver?.addOnScrollChangedListener(listener)
}

fun ScrollView?.removeHomeScrollListener(listener: ViewTreeObserver.OnScrollChangedListener) {
    this?.viewTreeObserver?.removeOnScrollChangedListener(listener)
}

fun NestedScrollView?.removeHomeScrollListener(listener: ViewTreeObserver.OnScrollChangedListener) {
    this?.viewTreeObserver?.removeOnScrollChangedListener(listener)
}

fun RecyclerView?.setHomeScrollListener(listener: RecyclerView.OnScrollListener) {
    this?.addOnScrollListener(listener)
}

fun RecyclerView?.removeHomeScrollListener(listener: RecyclerView.OnScrollListener) {
    this?.removeOnScrollListener(listener)
}

fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

/**
 * Replaces any WebViewClient already set on this view. "vimeo" is checked first, so a value
 * containing both names gets the Vimeo script only.
 */
fun WebView.disableFrameTitle(value: String?) {
    val client = object : WebViewClient() {
        // The scripts run after the page finishes so the title elements already exist when they
        // are queried.
        override fun onPageFinished(view: WebView, url: String) {
            when {
                value?.contains("vimeo") == true -> view.hideVimeoTitle()
                value?.contains("sapo") == true -> view.hideSapoTitle()
            }
            super.onPageFinished(view, url)
        }
    }
    this.webViewClient = client
}

fun WebView.hideVimeoTitle() {
    val javaScriptCode = "javascript:(function() {\n" +
            "          $(\"h1\").hide();\n" +
            "        " +
            "var videoTitle = document.querySelector(\"div.vp-title\"); if(videoTitle){ videoTitle.style.visibility = \"hidden\"; }" +
            "\n" +
            "        })()"

    this.loadUrl(javaScriptCode)
}

fun WebView.hideSapoTitle() {
    val javaScriptCode = "javascript:(function() {\n" +
            "          $(\"h1\").hide();\n" +
            "        " +
            "var videoTitle = document.querySelector(\".jw-title\"); if(videoTitle){ videoTitle.style.display = \"none\"; }" +
            "\n" +
            "        })()"

    this.loadUrl(javaScriptCode)
}

fun String.openLink(context: Context, external: Boolean) {
    // Any string without "http" is ignored silently, so relative or scheme-less links never open.
    if (!this.contains("http")) return
    if (external) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
    } else {
        if (TextUtils.isEmpty(this)) {
            return
        }
        val uri = Uri.parse(this)
        val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
        // The Custom Tab uses a white toolbar and shows the page title instead of the URL.
        builder.setToolbarColor(
            ContextCompat.getColor(
                context,
                android.R.color.white
            )
        )
        builder.setShowTitle(true)
        val customTabsIntent: CustomTabsIntent = builder.build()
        customTabsIntent.launchUrl(context, uri)
    }
}

fun Date.getServerDate(): String {
    // A new formatter is made on every call because SimpleDateFormat is not thread-safe.
    // Formatting uses the default time zone.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.format(this)
}

fun String.getServerDate(): Date {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    // parse throws ParseException when the string does not start with a yyyy-MM-dd date.
    return simpleDateFormat.parse(this)
}

/**
 * The month uses the default locale, but the time uses English so AM/PM stays fixed. Example: "MAR
 * 05 - 02:30 PM".
 */
fun Date.getMonthHourString(): String {
    val formatDateJanuary = SimpleDateFormat("MMM dd")
    val formatTimeJanuary = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    return "${formatDateJanuary.format(this)} - ${formatTimeJanuary.format(this)}"
        .uppercase(Locale.getDefault())
}

fun String.isValidEmail(): Boolean {
    return if (TextUtils.isEmpty(this))
        false else
        android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches();
}

/**
 * Base64.DEFAULT inserts line breaks, and the output ends with a newline.
 */
fun String.getBase64() = Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)
