package com.peldador.android.common.util

import kotlin.Lazy

/**
 * Extends Lazy, so instances can serve as read-only property delegates.
 */
interface LateInitOnce<T : Any> : Lazy<T> {
    /**
     * Initializes the late handle.
     *
     * @throws IllegalStateException if already initialized.
     */
    fun init(initializer: () -> T)
}
