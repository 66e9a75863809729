/*
 * Wraps a Runnable as a ThreadSafeHeap node ordered by its time, with the count breaking ties, so
 * it can be queued by when it should run.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package kotlinx.coroutines.test

import kotlinx.coroutines.internal.ThreadSafeHeap
import kotlinx.coroutines.internal.ThreadSafeHeapNode

private class TimedRunnableObsolete @JvmOverloads constructor(
    private val runnable: Runnable,
    private val count: Long,
    @JvmField val time: Long = 0
) : Comparable<TimedRunnableObsolete>, Runnable, ThreadSafeHeapNode {
    override var heap: ThreadSafeHeap<*>? = null
    override var index: Int = 0

    override fun compareTo(other: TimedRunnableObsolete): Int =
        if (time == other.time) {
            // Equal times fall back to count: at time 5, count 1 sorts before count 2.
            count compareTo other.count
        } else {
            time compareTo other.time
        }

    override fun run() {
        runnable.run()
    }

    override fun toString(): String = "TimedRunnable(time=$time, run=$runnable)"
}
