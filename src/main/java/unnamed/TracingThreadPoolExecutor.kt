/*
 * Cached thread pool that wraps each task in a trace section named after the pool and tracks how
 * many tasks run at once and the peak.
 */
package unnamed

import androidx.core.os.TraceCompat
import com.belrorix.camerakit.internal.RxThreadFactory

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class TracingThreadPoolExecutor(@JvmField val threadName: String) : ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
		TimeUnit.SECONDS, SynchronousQueue(),
		RxThreadFactory(10, threadName, false)) {

	@Volatile
	@JvmField
	var peakActiveCount = 0

	@JvmField
	val activeCount = AtomicInteger(0)

	override fun afterExecute(r: Runnable?, t: Throwable?) {
		TraceCompat.endSection()
		activeCount.decrementAndGet()
	}

	override fun beforeExecute(t: Thread?, r: Runnable?) {
		val traceName = threadName
			.substring(0, Math.min(threadName.length, 127))
		TraceCompat.beginSection(traceName)
		val active = activeCount.incrementAndGet()
		// The lock keeps concurrent max updates from overwriting a higher peak.
		synchronized(activeCount) { peakActiveCount = Math.max(peakActiveCount, active) }
	}
}
