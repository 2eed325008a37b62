/*
 * Shows a list of images as swipeable pages, with a position counter, a title, a favorite toggle
 * and a share button. gotoImageGallery puts the list and a start position into the launching
 * intent as JSON. onCreate parses them back, gives the list to a FragmentStateAdapter and keeps
 * the header in step through a page-change callback. Favorite state is read from and written to
 * RepositoryManager by image url. Sharing shows a loading view, loads the image with Glide, caches
 * it as a file through RxJava and opens a share chooser, then hides the loading view.
 */
package com.alrador.modalisboa.ui.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.ImageModel
import com.alrador.modalisboa.helper.AppHelpers
import com.alrador.modalisboa.helper.hide
import com.alrador.modalisboa.helper.show
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ImagesGalleryActivity : AppCompatActivity() {

    /**
     * Holds the cache-and-share subscription so onDestroy can dispose it and no share starts after
     * the activity is gone.
     */
    private var shareDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_images_gallery)

        // Gson needs the TypeToken to keep the List<ImageModel> element type, which is erased at
        // runtime. A missing extra gives an empty list and so a pager with no pages.
        val images = intent.extras?.getString(EXTRA_IMAGES_LIST)?.let {
            val type = object : TypeToken<List<ImageModel>>() {}.type
            Gson().fromJson<List<ImageModel>>(it, type)
        } ?: emptyList()

        // getInt falls back to 0 when the key is absent, so the gallery then opens on the first
        // page.
        val position = intent.extras?.getInt(EXTRA_IMAGES_POSITION) ?: 0

        val adapter = GalleryPagerAdapter(images, this)
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = adapter

        val closeButton = findViewById<AppCompatImageButton>(R.id.close_button)
        closeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // This is registered before setCurrentItem below, so moving to the start page fills in the
        // counter and title. For example, page index 2 of 5 images shows "3 / 5".
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                findViewById<AppCompatTextView>(R.id.counter_text)?.apply {
                    text = "${position + 1} / ${images.size}"
                }

                val item = images.get(position)
                findViewById<AppCompatTextView>(R.id.title_text)?.apply {
                    text = item.title
                }

                updateBookmarkButton(item)
            }
        })

        // The empty-list check keeps images.get from throwing. The bookmark icon is also set
        // directly here for the start item.
        if (images.isNotEmpty()) {
            pager?.setCurrentItem(position, true)
            updateBookmarkButton(images.get(position))
        }

        val bookmarkButton = findViewById<AppCompatImageButton>(R.id.bookmark_button)
        bookmarkButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pager?.apply {
                    // currentItem is the page on screen, so the toggle acts on the image the user
                    // sees.
                    val item = images.get(currentItem)

                    // A null lookup means the url isn't stored yet, so the click adds the item;
                    // otherwise it removes it. An item without a url is looked up under "-". The
                    // icon is refreshed right after to match the new state.
                    if (RepositoryManager.instance.fetchFavoriteDatabase(item.url ?: "-") == null)
                        RepositoryManager.instance.insertFavorite(item)
                    else
                        RepositoryManager.instance.removeFavorite(item)

                    updateBookmarkButton(item)
                }
            }
        })

        val shareButton = findViewById<AppCompatImageButton>(R.id.share_button)
        shareButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pager?.apply {
                    val item = images.get(currentItem)
                    // Sharing starts only for an item with a non-blank link; otherwise the click
                    // does nothing.
                    item.link?.takeUnless { link ->
                        link.isBlank()
                    }?.apply {
                        shareAction(item)
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        // Disposing before super ends any pending cache or share step tied to this activity.
        shareDisposable?.dispose()
        super.onDestroy()
    }

    private fun updateBookmarkButton(image: ImageModel) {
        // With no url the icon is left as it was.
        image.url?.let { url ->
            val bookmarkButton = findViewById<AppCompatImageButton>(R.id.bookmark_button)
            bookmarkButton?.apply {
                if (RepositoryManager.instance.fetchFavoriteDatabase(url) == null)
                    setImageResource(R.drawable.ic_favorite_off)
                else
                    setImageResource(R.drawable.ic_favorite_on)
            }
        }
    }

    /**
     * Makes one page fragment per image from the list given at construction, and the page count
     * equals the list size.
     */
    private inner class GalleryPagerAdapter(private var images: List<ImageModel>, fa: FragmentActivity) : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int = images.size

        override fun createFragment(position: Int): Fragment {
            return GalleryPageFragment.newInstance(images.get(position))
        }
    }

    private fun shareAction(image: ImageModel) {
        // The loading view stays up until shareImage hides it, which happens on the text-only
        // path, the image path and the error path alike.
        findViewById<RelativeLayout>(R.id.loading_view)?.apply {
            this.show()
        }

        // submit() loads the image without a view target, and the listener receives the result.
        // Returning false in both callbacks leaves the result to Glide's own handling.
        Glide.with(this)
            .load(image.url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed image load still leads to a text-only share, and shareImage hides
                    // the loading view that shareAction showed. Glide calls this on its own
                    // thread, so the share goes back to the main thread.
                    runOnUiThread { startShare(image, null) }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The drawable becomes a Bitmap so it can be written to a file for the share
                    // stream. A null resource leads to a text-only share.
                    startShare(image, resource?.toBitmap())
                    return false
                }
            })
            .submit()
    }

    private fun startShare(image: ImageModel, bitmap: Bitmap?) {
        // Without an image, share the text only
        if (bitmap == null) {
            shareImage(image, null)
            return
        }

        // AppHelpers.saveImageToCache writes the bitmap to the app cache, and the returned Uri is
        // attached to the share. An error in that step falls back to a text-only share, so the
        // loading view is still hidden.
        shareDisposable = Observable.just(bitmap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map(object : Function<Bitmap?, Uri?> {
                override fun apply(t: Bitmap): Uri? {
                    return AppHelpers.saveImageToCache(this@ImagesGalleryActivity, t)
                }
            })
            .subscribe(object : Consumer<Uri?> {
                override fun accept(uri: Uri?) {
                    shareImage(image, uri)
                }
            }, object : Consumer<Throwable> {
                override fun accept(tr: Throwable) {
                    shareImage(image, null)
                }
            })
    }

    private fun shareImage(image: ImageModel, uri: Uri?) {
        try {
            // Blank parts are dropped before joining. For example, the title "Sunset" with the app
            // name "App" gives "Sunset - App \n " followed by the link, while a blank title gives
            // "App \n " followed by the link.
            val message = listOf(image.title, getString(R.string.app_name))
                .filter { value -> !value.isNullOrBlank() }
                .joinToString(" - ")
                .plus(" \n ")
                .plus(image.link)

            // The wildcard type fits both a text-only share and a share with an attached image
            // stream.
            val chooser = ShareCompat.IntentBuilder.from(this)
                .setType("*/*")
                .setText(message)

            uri?.apply {
                chooser.setStream(uri)
            }

            // If no activity can take the share, the exception is dropped and control still
            // reaches the loading-view hide below.
            chooser.startChooser()
        } catch (e: ActivityNotFoundException) {
        }

        findViewById<RelativeLayout>(R.id.loading_view)?.apply {
            this.hide()
        }
    }

    companion object {
        private const val EXTRA_IMAGES_LIST = "EXTRA_IMAGES_LIST"
        private const val EXTRA_IMAGES_POSITION = "EXTRA_IMAGES_POSITION"

        /**
         * The list is serialized to JSON so it travels as one string extra, which onCreate reads
         * back under the same key. position is the page index to open.
         */
        fun gotoImageGallery(context: Context, images: List<ImageModel>, position: Int) {
            val intent = Intent(context, ImagesGalleryActivity::class.java)
            intent.putExtra(
                EXTRA_IMAGES_LIST,
                Gson().toJson(images)
            )
            intent.putExtra(EXTRA_IMAGES_POSITION, position)
            context.startActivity(intent)
        }
    }
}
