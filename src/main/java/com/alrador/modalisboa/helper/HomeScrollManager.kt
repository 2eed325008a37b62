/*
 * Turns vertical RecyclerView scrolling into an alpha value for one registered listener. Each
 * scroll listener built by the companion keeps a running dy total and passes it to the shared
 * instance, which scales and caps it.
 */
package com.alrador.modalisboa.helper

import androidx.recyclerview.widget.RecyclerView

class HomeScrollManager private constructor() {

    private object HOLDER {
        val INSTANCE = HomeScrollManager()
    }

    /**
     * Only one listener is held; assigning a new one replaces the previous.
     */
    var listener: HomeScrollListener? = null

    companion object {
        val instance: HomeScrollManager by lazy { HOLDER.INSTANCE }

        fun createRecyclerViewScrollListener(): RecyclerView.OnScrollListener {
            return object : RecyclerView.OnScrollListener() {
                /**
                 * Per listener object and never reset, so it tracks total offset from where that
                 * list started.
                 */
                var scrollDistance = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollDistance += dy
                    instance.onScroll(scrollDistance.toFloat())
                }
            }
        }
    }

    fun onScroll(value: Float) {
        // Example: 200 px gives 0.5; 400 px or more would reach 1 but is capped at 0.8.
        var alpha = Math.abs(value).div(400)
        if (alpha > 0.8f) alpha = 0.8f
        listener?.scrollAlphaValue(alpha)
    }

    interface HomeScrollListener {
        fun scrollAlphaValue(value: Float)
    }
}
