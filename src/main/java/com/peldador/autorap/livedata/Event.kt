package com.peldador.autorap.livedata

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
class Event<out T>(private val content: T) {

    /**
     * Set on the first read of contentIfNotHandled; every later read then returns null.
     */
    private var hasBeenHandled = false

    /**
     * Returns the content and prevents its use again.
     */
    val contentIfNotHandled: T?
        get() = when {
            hasBeenHandled -> null
            else -> {
                hasBeenHandled = true
                content
            }
        }

    /**
     * Returns the content, even if it has already been handled.
     */
    fun peekContent(): T = content
}
