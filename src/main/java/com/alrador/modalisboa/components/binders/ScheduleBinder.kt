/*
 * Binds schedule entries into list rows for an mva2 adapter: createViewHolder inflates the row
 * layout, and bindViewHolder fills the image, title, type tag and start time, then styles the
 * add/remove button from the favorite check in RepositoryManager. Taps on that button go to the
 * ScheduleBinderListener given at construction. Taps on the row open a detail screen only when the
 * entry has a schedule type. Rows are recycled, so every bind resets the image and sets both click
 * listeners again.
 */
package com.alrador.modalisboa.components.binders

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.ScheduleModel
import com.alrador.modalisboa.helper.AppHelpers
import com.alrador.modalisboa.helper.getMonthHourString
import mva2.adapter.ItemBinder

/**
 * ScheduleBinder
 *
 *
 */
class ScheduleBinder(private val listener: ScheduleBinderListener) :
    ItemBinder<ScheduleModel, ScheduleViewModel>() {

    /**
     * The adapter calls this to choose a binder, and only ScheduleModel instances are accepted
     * here.
     */
    override fun canBindData(item: Any?): Boolean {
        return item is ScheduleModel
    }

    override fun bindViewHolder(holder: ScheduleViewModel, item: ScheduleModel) {
        val model = item

        // Image
        holder.itemView.findViewById<AppCompatImageView>(R.id.image_view)?.setImageDrawable(null)
        // Clearing the drawable and any pending Glide request first keeps a recycled row from
        // showing, or later receiving, an earlier item's picture. A null or blank image leaves the
        // view empty.
        Glide.with(holder.itemView).clear(holder.itemView.findViewById<AppCompatImageView>(R.id.image_view))
        model.image?.takeIf { it.isNotBlank() }?.let {
            // The request passes through AppHelpers.checkMemory before the error drawable is set,
            // so a failed load shows ic_main_logo.
            AppHelpers.checkMemory(Glide.with(holder.itemView).load(model.image), holder.itemView.context)
                .error(R.drawable.ic_main_logo).into(holder.itemView.findViewById<AppCompatImageView>(R.id.image_view))
        }

        // Title
        holder.itemView.findViewById<AppCompatTextView>(R.id.title_text)?.text = model.title

        // Tag
        holder.itemView.findViewById<AppCompatTextView>(R.id.tag_text)?.text =
            model.type ?: "-"

        // Time text
        holder.itemView.findViewById<AppCompatTextView>(R.id.time_text)?.text =
            model.fromDate?.getMonthHourString() ?: ""

        // Add/Remove image
        val isFavorite =
            RepositoryManager.instance.hasFavoriteScheduleDatabase(model.id ?: "-")
        // A missing id is looked up as "-". A favorite row gets the remove icon and background,
        // and any other row gets the add ones, reflecting the state read at this bind.
        val image = if (isFavorite) R.drawable.ic_remove else R.drawable.ic_add
        val background = if (isFavorite) {
            R.drawable.ic_schedule_remove
        } else {
            R.drawable.ic_schedule_add
        }
        holder.itemView.findViewById<AppCompatImageButton>(R.id.add_remove_button)?.setImageResource(image)
        holder.itemView.findViewById<AppCompatImageButton>(R.id.add_remove_button)?.setBackgroundResource(background)

        // Add/Remove Listener
        holder.itemView.findViewById<AppCompatImageButton>(R.id.add_remove_button)?.setOnClickListener {
            // Only the bound model is handed over. Nothing here changes the button's icon
            // afterwards.
            listener.scheduleBinderOnAddRemove(model)
        }

        // Listener
        holder.itemView.setOnClickListener { view ->
            model.scheduleType?.let { type ->
                AppHelpers.openDetail(view.context, type, model.postId, model.detailsLink)
            }
        }
    }

    /**
     * The ?. lookups in bindViewHolder simply skip any id that this layout lacks.
     */
    override fun createViewHolder(parent: ViewGroup): ScheduleViewModel {
        return ScheduleViewModel(inflate(parent, R.layout.view_schedule_item))
    }

    interface ScheduleBinderListener {
        fun scheduleBinderOnAddRemove(model: ScheduleModel)
    }
}
