package com.alrador.photobooth

/**
 * Told the adapter position of the item a SnapHelper has snapped to, each time it changes.
 */
interface OnSnapPositionChangeListener {

    fun onSnapPositionChange(position: Int)
}
