/*
 * Holds a value that init sets once and lets readers block until it is set. init stores the
 * initializer's result under a lock and then opens a one-count latch. The value getter returns a
 * stored value at once, or waits on the latch for up to 120000 ms.
 */
package com.peldador.android.common.util

import java.util.concurrent.CountDownLatch

internal class BlockingLateInitOnceNotNullVal<T : Any>(private val name: String) : LateInitOnce<T> {

    @Volatile
    private var storedValue: T? = null

    private val timeoutMs: Long = 2 /* min */ * 60 * 1000 // 2 minutes

    private val initLatch = CountDownLatch(1)

    override fun init(initializer: () -> T) {
        synchronized(initLatch) {
            if (storedValue != null)
                throw IllegalStateException("$name already initialized")

            // If the initializer throws, nothing is stored and the latch stays closed, so readers
            // wait out the full timeout.
            storedValue = initializer()
        }
        initLatch.countDown()
    }

    override val value: T
        get() {
            storedValue?.let { return it }

            if (!initLatch.awaitLatch(timeoutMs))
                throw IllegalStateException("$name still not initialized after $timeoutMs ms timeout")

            return storedValue
                ?: throw IllegalStateException("Bug in BlockingLateInitOnceNotNullVal ($name)")
        }

    override fun isInitialized(): Boolean = storedValue != null

    override fun toString(): String =
        if (isInitialized()) value.toString() else "$name not initialized yet"
}
