package com.alrador.photobooth.helpers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal LinearLayoutManager that shows the item at the centre at full size and shrinks
 * the others by their distance to the centre: an item shrinkDistance (a fraction of the list
 * width) or more away is drawn at 1 - shrinkAmount of its size, nearer ones in proportion.
 */
class CenterZoomLinearLayoutManager(
    context: Context,
    private val shrinkDistance: Float,
    private val shrinkAmount: Float
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val midpoint = width / 2f
        val distanceToShrink = shrinkDistance * width
        if (distanceToShrink <= 0f) {
            return
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (child.left + child.right) / 2f
            val distance = Math.min(distanceToShrink, Math.abs(midpoint - childMidpoint))
            val scale = 1f - shrinkAmount * distance / distanceToShrink
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
