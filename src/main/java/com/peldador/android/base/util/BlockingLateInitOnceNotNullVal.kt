package com.peldador.android.base.util

import com.peldador.android.base.util.concurrent.awaitUninterruptibly
import java.util.concurrent.CountDownLatch

class BlockingLateInitOnceNotNullVal<T : Any>(private val name: String) : LateInitOnce<T> {
    private val timeoutMillis = (60 * 2 * 1000).toLong() // 2 min

    @Volatile
    private var value: T? = null
    private val initLatch = CountDownLatch(1)

    // Blocks until init() has run or the timeout expires
    override fun getValue(): T = value ?: run {
        // False once 120000 ms pass with no init; the two-minute wait only starts when value is
        // still null.
        if (!initLatch.awaitUninterruptibly(timeoutMillis)) {
            throw IllegalStateException("$name still not initialized after $timeoutMillis ms timeout")
        } else {
            value ?: throw IllegalStateException("Bug in BlockingLateInitOnceNotNullVal ($name)")
        }
    }

    override fun init(initializer: () -> T) {
        synchronized(initLatch) {
            if (value != null) {
                throw IllegalStateException("$name already initialized")
            }
            value = initializer()
        }
        // Opened only after value is set; if initializer throws, waiters time out instead.
        initLatch.countDown()
    }

    override fun isInitialized(): Boolean = value != null

    override fun toString(): String = if (isInitialized()) getValue().toString() else "$name not initialized yet"
}
