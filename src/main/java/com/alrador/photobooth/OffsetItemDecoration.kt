package com.alrador.photobooth

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the outer side of the first and last items of a horizontal list so that, at either end of
 * the scroll, the centre of the list falls on the item next to the end one: with the adapter's
 * blank items at the two ends, the first and the last real items can be scrolled to the centre
 * while the blank ones cannot. The offset is half the list width less one and a half items (all
 * items as wide as the end one, margins included); the list is taken to span the screen width
 * until it has been laid out.
 */
class OffsetItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val isFirst = position == 0
        val isLast = position == state.itemCount - 1
        if (position == RecyclerView.NO_POSITION || (!isFirst && !isLast)) {
            return
        }

        val listWidth =
            if (parent.width > 0) parent.width else context.resources.displayMetrics.widthPixels
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val itemWidth = (if (params.width > 0) params.width else view.measuredWidth) +
                params.leftMargin + params.rightMargin
        val offset = Math.max(0, (listWidth - itemWidth) / 2 - itemWidth)

        if (isFirst) {
            outRect.left = offset
        }
        if (isLast) {
            outRect.right = offset
        }
    }
}
