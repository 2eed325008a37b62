/*
 * Gathers helpers used across the app's screens: keyboard dismissal, date lists and comparisons,
 * caching a bitmap behind a FileProvider URI, and routing payload types to screens. It also has a
 * memory check that shrinks Glide requests, plus top-level extensions for unit conversion, date
 * formatting, iframe sizing, scroll listeners, visibility, WebView title hiding, opening links,
 * email checks and Base64. openDetail sends talk, designer and community payloads to private
 * helpers. Each helper opens a list screen when both id and url are blank and a detail screen
 * otherwise. checkMemory relies on isMemoryLow's 512 MiB threshold.
 */
package com.alrador.modalisboa.helper

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import com.bumptech.glide.RequestBuilder
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.HomeMenuItemEnum
import com.alrador.modalisboa.managers.PayloadModel
import com.alrador.modalisboa.ui.community.CommunityActivity
import com.alrador.modalisboa.ui.community.CommunityDetailActivity
import com.alrador.modalisboa.ui.designers.DesignerInfoActivity
import com.alrador.modalisboa.ui.designers.DesignerInfoSangueNovoActivity
import com.alrador.modalisboa.ui.designers.DesignersActivity
import com.alrador.modalisboa.ui.talks.TalkDetailActivity
import com.alrador.modalisboa.ui.talks.TalksActivity
import com.alrador.modalisboa.ui.welcome.WelcomeActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Date
import android.content.res.Resources
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Base64
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ScrollView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale

object AppHelpers {

	val aboutLink = "https://www.fashion-event.example/"

	/**
	 * The view's window token picks which window's keyboard is hidden.
	 */
	fun dismissKeyboard(context: Context, view: View) {
		val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(view.windowToken, 0)
	}

	/**
	 * Returns max dates, starting with date itself and one day apart, and keeps the original time
	 * of day. For example, max 3 gives date, date + 1 day and date + 2 days. A max of 0 or less
	 * gives an empty list.
	 */
	fun nextDaysList(date: Date, max: Int = 5): List<Date> {
		val items = ArrayList<Date>(10)
		for (i in 0 until max) {
			items += Calendar.getInstance().apply {
				time = date
				add(Calendar.DAY_OF_MONTH, i)
			}.time
		}
		return items
	}

	/**
	 * Days match only when both the day of year and the year agree in the default time zone. The
	 * time of day is ignored.
	 */
	fun isSameDay(date1: Date, date2: Date): Boolean {
		val cal1 = Calendar.getInstance()
		val cal2 = Calendar.getInstance()
		cal1.time = date1
		cal2.time = date2
		return cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR] &&
				cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
	}

	/**
	 * Writes the bitmap as a JPEG at quality 90 to cache/images, using a timestamped name. It
	 * returns a content URI from FileProvider with the authority set in the file_provider string.
	 * A null bitmap or an IOException gives null.
	 */
	fun saveImageToCache(context: Context, image: Bitmap?): Uri? {
		if (image ==  null) return null

		val imagesFolder = File(context.cacheDir, "images")
		var uri: Uri? = null
		try {
			// mkdirs creates the images folder the first time and does nothing if it already
			// exists.
			imagesFolder.mkdirs()
			val file =
					File(imagesFolder, "EventApp_" + System.currentTimeMillis() + ".jpeg")
			if (file.exists()) file.delete()
			FileOutputStream(file).use { stream ->
				image.compress(Bitmap.CompressFormat.JPEG, 90, stream)
				stream.flush()
			}
			uri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider), file)
		} catch (e: IOException) {
			// a failed save yields a null uri
		}
		return uri
	}

	/**
	 * Talk, designer and community types go to the open* helpers. Event only calls updateState, so
	 * nothing happens when no callback is given. Welcome and NewBlood switch the home menu through
	 * the callback, or start their own activity when there is none. Any other type is ignored.
	 */
	fun openDetail(
			context: Context,
			type: PayloadModel.Type,
			postId: String?,
			detailsLink: String?,
			updateState: ((HomeMenuItemEnum) -> Unit)? = null
	) {
		when (type) {
			PayloadModel.Type.Talks, PayloadModel.Type.Talk -> {
				openTalk(context, postId, detailsLink)
			}
			PayloadModel.Type.Designer,
			PayloadModel.Type.Designers -> {
				openDesigner(context, postId, detailsLink)
			}
			PayloadModel.Type.Community -> {
				openCommunity(context, postId, detailsLink)
			}
			PayloadModel.Type.Event -> {
				updateState?.invoke(HomeMenuItemEnum.Program)
			}
			PayloadModel.Type.Welcome -> {
				// When updateState is null the safe call gives null, so the activity starts. A
				// callback returns Unit, which is not null, so only the menu state changes.
				if (updateState?.invoke(HomeMenuItemEnum.Welcome) == null)
					WelcomeActivity.gotoActivity(context)
			}
			PayloadModel.Type.NewBlood -> {
				if (updateState?.invoke(HomeMenuItemEnum.NewBlood) == null)
					DesignerInfoSangueNovoActivity.gotoActivity(context)
			}
			else -> {
			}
		}
	}

	/**
	 * Null and blank count the same. The detail screen gets both id and url as they are, and
	 * either one may still be null.
	 */
	private fun openDesigner(context: Context, id: String?, url: String?) {
		if (id.isNullOrBlank() && url.isNullOrBlank()) {
			context.startActivity(Intent(context, DesignersActivity::class.java))
		} else {
			DesignerInfoActivity.gotoActivity(context, id, url)
		}
	}

	private fun openTalk(context: Context, id: String?, url: String?) {
		if (id.isNullOrBlank() && url.isNullOrBlank()) {
			context.startActivity(Intent(context, TalksActivity::class.java))
		} else {
			TalkDetailActivity.gotoActivity(context, id, url)
		}
	}

	private fun openCommunity(context: Context, id: String?, url: String?) {
		if (id.isNullOrBlank() && url.isNullOrBlank()) {
			context.startActivity(Intent(context, CommunityActivity::class.java))
		} else {
			CommunityDetailActivity.gotoActivity(context, id, url)
		}
	}

	/**
	 * availMem is in bytes, and dividing by 0x100000 (1,048,576) gives MiB. For example, 400 MiB
	 * free is below 512 and counts as low. If no ActivityManager is returned, info keeps its
	 * default availMem of 0, which also counts as low.
	 */
	fun isMemoryLow(context: Context): Boolean {
		val info = ActivityManager.MemoryInfo()
		val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
		activityManager?.getMemoryInfo(info)
		val availableMb: Double = info.availMem / 0x100000L.toDouble()
		return availableMb < 512
	}

	// Downscales the loaded image when available memory is low
	fun checkMemory(builder: RequestBuilder<Drawable>, context: Context): RequestBuilder<Drawable> {
		return if (isMemoryLow(context)) {
			// The 400 by 400 override limits the decoded size, and fitCenter keeps the aspect
			// ratio inside that box.
			builder.override(400, 400).fitCenter()
		} else {
			builder
		}
	}
}

/**
 * Divides pixels by the system display density and truncates. For example, 300 px at density 2.0
 * gives 150 dp.
 */
fun Int.getDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Multiplies by density and truncates. For example, 10 dp at density 2.75 gives 27 px, not 28.
 */
fun Int.getPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Date.getDayOfMonth() = DateFormat.format("dd", this).toString()

/**
 * Uses the default locale's short weekday name and keeps at most three characters.
 */
fun Date.getDayOfWeek() = DateFormat.format("EEE", this).toString().take(3)

/**
 * Sets unquoted width=/height= numbers to 100%, then quoted ones. A quoted value such as
 * width="560" is untouched by the first pass because the quote follows the equals sign. For
 * example, width="560" height=315 becomes width="100%" height=100%.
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

/**
 * The listener goes on the view tree's shared observer, so it fires for scrolls anywhere in that
 * tree. A null view does nothing.
 */
fun ScrollView?.setHomeScrollListener(listener: ViewTreeObserver.OnScrollChangedListener) {
    this?.viewTreeObserver?.addOnScrollChangedListener(listener)
}

fun NestedScrollView?.setHomeScrollListener(listener: ViewTreeObserver.OnScrollChangedListener) {
    this?.viewTreeObserver?.addOnScrollChangedListener(listener)
}

/**
 * Removal needs the same listener instance that was added.
 */
fun ScrollView?.removeHomeScrollListener(listener: ViewTreeObserver.OnScrollChangedListener) {
    this?.viewTreeObserver?.removeOnScrollChangedListener(listener)
}

fun NestedScrollView?.removeHomeScrollListener(listener: ViewTreeObserver.OnScrollChangedListener) {
    this?.viewTreeObserver?.removeOnScrollChangedListener(listener)
}

/**
 * RecyclerView keeps its own scroll listener list instead of using the view tree observer.
 */
fun RecyclerView?.setHomeScrollListener(listener: RecyclerView.OnScrollListener) {
    this?.addOnScrollListener(listener)
}

fun RecyclerView?.removeHomeScrollListener(listener: RecyclerView.OnScrollListener) {
    this?.removeOnScrollListener(listener)
}

/**
 * GONE also removes the view from layout, unlike INVISIBLE.
 */
fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

/**
 * Replaces any existing WebViewClient. After each page finishes, it runs a title-hiding script:
 * the Vimeo one if value contains "vimeo" (checked first), the Sapo one if it contains "sapo", and
 * none if value is null.
 */
fun WebView.disableFrameTitle(value: String?) {
    val client = object : WebViewClient() {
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

/**
 * Runs a javascript: URL in the current page. It hides h1 elements through the page's own $
 * function, then makes div.vp-title invisible while it keeps its layout space.
 */
fun WebView.hideVimeoTitle() {
    val javaScriptCode = "javascript:(function() {\n" +
            "          $(\"h1\").hide();\n" +
            "        " +
            "var videoTitle = document.querySelector(\"div.vp-title\"); if(videoTitle){ videoTitle.style.visibility = \"hidden\"; }" +
            "\n" +
            "        })()"

    this.loadUrl(javaScriptCode)
}

/**
 * Works like hideVimeoTitle but targets .jw-title and uses display none, so the element also gives
 * up its space.
 */
fun WebView.hideSapoTitle() {
    val javaScriptCode = "javascript:(function() {\n" +
            "          $(\"h1\").hide();\n" +
            "        " +
            "var videoTitle = document.querySelector(\".jw-title\"); if(videoTitle){ videoTitle.style.display = \"none\"; }" +
            "\n" +
            "        })()"

    this.loadUrl(javaScriptCode)
}

/**
 * Acts only when the string contains "http" somewhere. external hands the URL to another app
 * through ACTION_VIEW. Otherwise it opens in a Custom Tab with a white toolbar and the page title
 * shown.
 */
fun String.openLink(context: Context, external: Boolean) {
    if (!this.contains("http")) return
    if (external) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
    } else {
        if (TextUtils.isEmpty(this)) {
            return
        }
        val uri = Uri.parse(this)
        val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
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

/**
 * Formats in the default locale and time zone, with the month and day zero-padded to two digits.
 */
fun Date.getServerDate(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.format(this)
}

/**
 * The result is midnight in the default time zone. SimpleDateFormat.parse throws ParseException
 * when the start of the string does not match, and it ignores any text after the date.
 */
fun String.getServerDate(): Date {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.parse(this)
}

/**
 * The month and day use the default locale, while the 12-hour time uses English so the AM/PM
 * marker is fixed. The whole string is then uppercased in the default locale.
 */
fun Date.getMonthHourString(): String {
    val monthDayFormat = SimpleDateFormat("MMM dd")
    val timeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    return "${monthDayFormat.format(this)} - ${timeFormat.format(this)}"
        .uppercase(Locale.getDefault())
}

/**
 * An empty string is rejected at once. Otherwise the whole string must match Android's
 * EMAIL_ADDRESS pattern.
 */
fun String.isValidEmail(): Boolean {
    return if (TextUtils.isEmpty(this))
        false else
        android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches();
}

/**
 * Base64.DEFAULT wraps the output into lines and ends it with a newline, so callers that need a
 * single line must trim it.
 */
fun String.getBase64() = Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)
