/*
 * A card holder that also keeps the Glide target HomeCardBinder clears before binding again, so a
 * recycled card drops the earlier request.
 */
package com.alrador.modalisboa.components.binders

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.alrador.modalisboa.data.models.HomeItemModel
import mva2.adapter.ItemViewHolder

class HomeCardViewModel(itemView: View) : ItemViewHolder<HomeItemModel>(itemView) {
    /** The image load of the item bound last. */
    var imageTarget: CustomTarget<Drawable>? = null
}
