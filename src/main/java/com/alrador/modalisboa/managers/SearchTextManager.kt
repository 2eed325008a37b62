package com.alrador.modalisboa.managers

/**
 * Controls the current text being searched.
 *
 * Passes the searched text to the registered listener.
 */
class SearchTextManager private constructor() {

    /**
     * Lazy initialisation of the holder builds the single instance on first access. By default the
     * lazy delegate is synchronized, so concurrent first calls share one instance.
     */
    companion object {
        /** An instance of the [SearchTextManager] in order to be used everywhere. */
        val instance: SearchTextManager by lazy { HOLDER.INSTANCE }
    }

    private object HOLDER {
        val INSTANCE = SearchTextManager()
    }

    /** Registers a search text listener. Removes previous listeners. */
    var listener: Listener? = null

    /**
     * Passes the text to the current listener's [Listener.searchTextListenerOnDone] method.
     *
     * @param text The new text that is being searched.
     */
    fun notifyText(text: String?) {
        // With no listener registered the text is dropped, not queued. Null is passed through
        // unchanged.
        this.listener?.searchTextListenerOnDone(text)
    }

    /**
     * Listener Interface for search bar text.
     *
     * Listens the search text changes.
     */
    interface Listener {
        /**
         * Tells the caller that the text has been changed.
         *
         * @param text The new text.
         */
        fun searchTextListenerOnDone(text: String?)
    }
}
