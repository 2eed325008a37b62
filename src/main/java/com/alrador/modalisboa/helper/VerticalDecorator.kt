package com.alrador.modalisboa.helper

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.alrador.modalisboa.R

/**
 * Spaces the rows of a vertical list with the vertical divider shape.
 */
class VerticalDecorator(context: Context) : DividerItemDecoration(context, RecyclerView.VERTICAL) {
    init {
        ContextCompat.getDrawable(context, R.drawable.background_shape_vertical_divider)?.let { setDrawable(it) }
    }
}
