package com.peldador.android.base.util

/**
 * A value which can be initialized after it's been declared, like Kotlin's `lateinit`.
 * The difference with `lateinit` is this can be set only once and read any number of times.
 * You can use [LateInitOnce] to define a field with separate set/get methods.
 *
 * To create a new [LateInitOnce], use the [lateInitOnce] factory function. You get an object with a single `init`
 * method for initialization and the value can be read via the `value` property. You can initialize it only once.
 *
 * ## Example
 *
 * <pre>
 * class NumberProvider {
 *
 *     private val number: LateInitOnce<Int> = lateInitOnce("number")
 *
 *     val numberProvider: Int get() = number.value
 *
 *     fun init(provider: () -> Int) {
 *         number.init(provider)
 *     }
 *
 * }
 *
 * </pre>
 * <br/>
 * An instance of NumberProvider can be created before being initialized with the actual [Int]. However, calling
 * [init] more than once throws an [IllegalStateException].
 *
 * You can extend [LateInitOnce] directly if you want to own a public delegate.
 * In that case create one in your class via [lateInitOnce] factory function:
 * <pre>
 * class FooProvider : LateInitOnce<Foo> by lateInitOnce("foo")
 * </pre>
 *
 * @param T The type of the value that will be set on the [LateInitOnce].
 *
 * @see lateInitOnce
 */
interface LateInitOnce<T> : Lazy<T> {

    /**
     * Initializes the value of [T] with the given [initializer]. If the property was already initialized,
     * throws [IllegalStateException].
     */
    fun init(initializer: () -> T)
}
