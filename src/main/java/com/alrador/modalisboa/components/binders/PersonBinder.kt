/*
 * Fills a person row with a photo, name, role tag and text from a PersonModel. Holders are
 * recycled, so each bind first wipes the old image and any pending request, then sets every field.
 * The role tag is shown only when a role is present.
 */
package com.alrador.modalisboa.components.binders

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.PersonModel
import com.alrador.modalisboa.helper.AppHelpers
import com.alrador.modalisboa.helper.hide
import com.alrador.modalisboa.helper.show
import mva2.adapter.ItemBinder

/**
 * There is no span size override, so the grid gets the ItemBinder default.
 */
class PersonBinder : ItemBinder<PersonModel, PersonViewModel>() {

    override fun createViewHolder(parent: ViewGroup): PersonViewModel {
        return PersonViewModel(inflate(parent, R.layout.view_jury_list_item))
    }

    override fun bindViewHolder(holder: PersonViewModel, item: PersonModel) {
        // The drawable and the pending Glide load are cleared first, so a reused row never shows
        // the previous person's photo, whether or not this person has one.
        holder.itemView.findViewById<AppCompatImageView>(R.id.item_image)?.setImageDrawable(null)
        Glide.with(holder.itemView).clear(holder.itemView.findViewById<AppCompatImageView>(R.id.item_image))
        if (!item.image.isNullOrBlank()) {
            AppHelpers.checkMemory(
                Glide.with(holder.itemView).load(item.image),
                holder.itemView.context
            ).into(holder.itemView.findViewById<AppCompatImageView>(R.id.item_image))
        }
        // Null fields set empty text, and only the tag is hidden when its value is null or blank.
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_title)?.text = item.name
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_tag)?.text = item.role
        holder.itemView.findViewById<AppCompatTextView>(R.id.item_text)?.text = item.text

        // for view tag
        if (item.role.isNullOrBlank()) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.item_tag)?.hide()
        } else {
            holder.itemView.findViewById<AppCompatTextView>(R.id.item_tag)?.show()
        }

    }

    override fun canBindData(item: Any?): Boolean {
        return item is PersonModel
    }

}
