/*
 * Holds a value set once by init() and lets readers block until then, throwing
 * IllegalStateException if the timed wait on a one-count latch reports failure after two minutes.
 * init() checks and assigns under the latch's monitor, so a second call throws instead of
 * overwriting, then counts the latch down to release every waiting reader.
 */
package com.peldador.android.base.util

import com.peldador.android.base.util.concurrent.awaitUninterruptiblyTimed
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class BlockingLateInitOnceNotNullVal<T : Any>(private val name: String) : LateInitOnce<T> {
    private val timeoutMillis = (60 * 2 * 1000).toLong() // 2 min

    @Volatile
    private var current: T? = null
    private val initLatch = CountDownLatch(1)

    // Blocks until init() has run or the timeout expires
    override val value: T get() = current ?: run {
        // Reached only while current is null; the latch opens only after init() has stored the
        // value.
        if (!initLatch.awaitUninterruptiblyTimed(timeoutMillis, TimeUnit.MILLISECONDS)) {
            throw IllegalStateException("$name still not initialized after $timeoutMillis ms timeout")
        } else {
            // Once the latch is open, current has already been assigned, so this throw is not
            // expected to fire.
            current ?: throw IllegalStateException("Bug in BlockingLateInitOnceNotNullVal ($name)")
        }
    }

    override fun init(initializer: () -> T) {
        synchronized(initLatch) {
            if (current != null) {
                throw IllegalStateException("$name already initialized")
            }
            current = initializer()
        }
        // countDown runs after the assignment, so woken readers see the value; if the initializer
        // throws, the latch stays closed and readers wait out the full timeout.
        initLatch.countDown()
    }

    override fun isInitialized(): Boolean = current != null

    override fun toString(): String = if (isInitialized()) value.toString() else "$name not initialized yet"
}
