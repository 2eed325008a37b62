package com.alrador.modalisboa.ui.activities

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.gson.Gson
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.ImageModel

/**
 * One gallery page showing a zoomable image, with the loader until the image arrives.
 */
class GalleryPageFragment : Fragment() {

    /**
     * Read from the arguments, so a page that the system rebuilds shows its image again.
     */
    val image: ImageModel? by lazy {
        Gson().fromJson(arguments?.getString(ARG_IMAGE), ImageModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_gallery_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pub label starts hidden and is shown only once the image has loaded.
        requireView().findViewById<TextView?>(R.id.pub_view)?.setVisibility(View.GONE)
        requireView().findViewById<SubsamplingScaleImageView?>(R.id.image_view)
            ?.setMinimumScaleType(
                SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE
            )

        // With no image or a blank url, nothing is requested and only the loader is hidden.
        if (image == null || image?.url.isNullOrBlank()) {
            requireView().findViewById<ProgressBar?>(R.id.loader_view)?.post {
                requireView().findViewById<ProgressBar?>(R.id.loader_view)?.setVisibility(View.GONE)
            }
            return
        }

        Glide
            .with(this)
            .load(image?.url)
            .into(object : CustomTarget<Drawable>() {
                // The drawable becomes a bitmap because SubsamplingScaleImageView takes an
                // ImageSource, not a Drawable. The bitmap stays Glide's, so the view is given it
                // as cached: the view must not recycle it.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Posted to the loader so the view updates run on its UI queue.
                    requireView().findViewById<ProgressBar?>(R.id.loader_view)?.post {
                        requireView().findViewById<ProgressBar?>(R.id.loader_view)
                            ?.setVisibility(View.GONE)

                        requireView().findViewById<SubsamplingScaleImageView?>(R.id.image_view)
                            ?.setImage(ImageSource.cachedBitmap(resource.toBitmap()))

                        requireView().findViewById<TextView?>(R.id.pub_view)
                            ?.setVisibility(if (image?.isPub == true) View.VISIBLE else View.GONE)
                    }
                }

                // Glide is taking the resource back, so the view drops the bitmap built from it.
                // Glide also clears when the page is destroyed, after its view is gone.
                override fun onLoadCleared(placeholder: Drawable?) {
                    view?.findViewById<SubsamplingScaleImageView?>(R.id.image_view)
                        ?.recycle()
                }

                // On failure the loader is hidden and the image view stays empty.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    requireView().findViewById<ProgressBar?>(R.id.loader_view)?.post {
                        requireView().findViewById<ProgressBar?>(R.id.loader_view)
                            ?.setVisibility(View.GONE)
                    }
                }
            })
    }

    companion object {
        private const val ARG_IMAGE = "ARG_IMAGE"

        /**
         * The image travels in the arguments as a JSON string.
         */
        fun newInstance(image: ImageModel): GalleryPageFragment {
            return GalleryPageFragment().apply {
                arguments = bundleOf(ARG_IMAGE to Gson().toJson(image))
            }
        }
    }
}
