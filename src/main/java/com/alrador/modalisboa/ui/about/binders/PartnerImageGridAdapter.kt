/*
 * Shows partner images in RecyclerView rows. Each row uses one of two paths: a WebView showing a
 * small HTML page, or an image view filled by Glide. Rows are reused, so each bind resets state
 * left by the last item and switches the visibility of both views.
 */
package com.alrador.modalisboa.ui.about.binders

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alrador.modalisboa.R
import com.alrador.modalisboa.helper.hide
import com.alrador.modalisboa.helper.openLink
import com.alrador.modalisboa.helper.show

internal class PartnerImageGridAdapter(
    private var items: List<PartnerImageItem>
) : RecyclerView.Adapter<PartnerImageGridViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerImageGridViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_about_partner_image_item, parent, false)
        return PartnerImageGridViewHolder(view)
    }

    override fun onBindViewHolder(holder: PartnerImageGridViewHolder, position: Int) {
        val item = items[position]
        // Lowercase .svg is replaced before the check, so "logo.svg" is loaded by Glide as
        // "logo.png". Only another case, such as "logo.SVG", survives the replace and makes isSvg
        // true.
        val image = item.image.replace(".svg", ".png")
        val isSvg = image.lowercase().contains(".svg")

        // Blanks the reused WebView on every bind, so a row that last showed an HTML page does not
        // keep it.
        holder.itemView.findViewById<WebView>(R.id.web_view)?.loadUrl("about:blank")
        if (isSvg) {
            holder.itemView.findViewById<WebView>(R.id.web_view)?.webChromeClient =
                WebChromeClient()
            holder.itemView.findViewById<WebView>(R.id.web_view)?.webViewClient =
                WebViewClient()
            // loadData is queued with post, so it runs on the UI thread after this bind returns.
            // The address is HTML-escaped before it goes into the src attribute.
            holder.itemView.findViewById<WebView>(R.id.web_view)?.post {
                holder.itemView.findViewById<WebView>(R.id.web_view)?.loadData(
                    "<center><img src='${TextUtils.htmlEncode(image)}' style=\"width: 90%; height: 90%; object-fit: contain;\" /></center>",
                    "text/html",
                    "utf-8"
                )
            }
            // Both branches set the visibility of both views, because a reused row may have been
            // bound through the other branch.
            holder.itemView.findViewById<FrameLayout?>(R.id.web_view_container)
                ?.let {
                    it.show()
                }
            holder.itemView.findViewById<AppCompatImageView?>(R.id.item_image)?.let {
                it.hide()
            }
        } else {
            // Cancels any earlier load on this reused image view, so an older image cannot land
            // after the new one.
            Glide.with(holder.itemView).clear((holder.itemView.findViewById<AppCompatImageView>(R.id.item_image)))
            Glide.with(holder.itemView).load(image)
                .into((holder.itemView.findViewById<AppCompatImageView>(R.id.item_image)))
            holder.itemView.findViewById<FrameLayout?>(R.id.web_view_container)
                ?.let {
                    it.hide()
                }
            holder.itemView.findViewById<AppCompatImageView?>(R.id.item_image)?.let {
                it.show()
            }

            holder.itemView.findViewById<AppCompatImageView?>(R.id.item_image)?.isClickable = true
            holder.itemView.findViewById<AppCompatImageView?>(R.id.item_image)?.isFocusable = true
            // With a null link the tap does nothing.
            holder.itemView.findViewById<AppCompatImageView?>(R.id.item_image)?.setOnClickListener { view ->
                item.link?.let {
                    it.openLink(view.context, true)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
