/*
 * Builds threads with sequential names and sets them to non-daemon and normal priority, since a
 * new Thread otherwise inherits both from its creator.
 */
package com.peldador.android.common.util.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Creates non-daemon, normal-priority threads named "prefix-N".
 */
class NamedThreadFactory(private val prefix: String) : ThreadFactory {
    private val counter = AtomicInteger()

    override fun newThread(r: Runnable): Thread {
        // Numbering starts at 0, so the first thread is "prefix-0".
        val name = "$prefix-${counter.getAndIncrement()}"
        val thread = Thread(r, name)
        if (thread.isDaemon) thread.isDaemon = false
        if (thread.priority != Thread.NORM_PRIORITY) thread.priority = Thread.NORM_PRIORITY
        return thread
    }

    override fun toString(): String = "NamedThreadFactory($prefix)"
}
