package com.peldador.autorap.databinding

import android.os.SystemClock
import android.view.View

/**
 * Implement custom click listener view, which will not got more than one click in onDebounceTime
 */
abstract class DebouncedOnClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    /**
     * Debounce period in milliseconds.
     * Default: 1000 milliseconds
     */
    private val onDebounceTime = 1000L

    override fun onClick(clickedView: View) {
        val now = SystemClock.elapsedRealtime()
        // The first click always passes because lastClickTime starts at 0. A dropped click does
        // not restart the 1000 ms window.
        if (now - lastClickTime >= onDebounceTime) {
            onDebouncedClick(clickedView)
            lastClickTime = now
        }
    }

    abstract fun onDebouncedClick(view: View)
}
