package com.peldador.android.base.util.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Simple thread factory that vends out threads tagged with a prefix as well as a counter.
 */
class NamedThreadFactory(private val prefix: String) : ThreadFactory {
    private val counter = AtomicInteger()

    override fun newThread(r: Runnable?): Thread {
        // The counter starts at 1, so threads are named "prefix-1", "prefix-2", and so on.
        val thread = Thread(r, "$prefix-${counter.incrementAndGet()}")
        // New threads inherit daemon status and priority from their creator; both are reset so
        // pool threads do not depend on the caller.
        if (thread.isDaemon) {
            thread.isDaemon = false
        }
        if (thread.priority != Thread.NORM_PRIORITY) {
            thread.priority = Thread.NORM_PRIORITY
        }
        return thread
    }

    override fun toString(): String {
        return "NamedThreadFactory($prefix)"
    }

}
