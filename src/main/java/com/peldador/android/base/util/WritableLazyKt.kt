package com.peldador.android.base.util

/**
 * Creates a new instance of the [WritableLazy] delegate.
 *
 * @param T The type of the value to lazily initialize.
 * @param initializer The initializer of the [WritableLazy].
 *
 * @return [WritableLazy] of type [T].
 */
fun <T : Any> writableLazy(initializer: () -> T): WritableLazy<T> = WritableNotNullLazy(initializer)
