/*
 * Routes background work through a replaceable Delegate held in the companion. The default uses a
 * shared thread pool and one HandlerThread whose handler backs a serial executor. The test
 * delegate uses a synchronous executor service and posts serial work to the main looper. Callers
 * reach these only through the companion functions, so reassigning delegate affects every later
 * call.
 */
package com.peldador.android.base.util.concurrent

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.peldador.android.base.util.writableLazy
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class BackgroundUtils private constructor() {

    /** Source of the executors and handler used for background work. */
    interface Delegate {
        val executorService: ExecutorService
        val serialExecutor: Executor
        val serialHandler: Handler
    }

    object DefaultDelegate : Delegate {
        /**
         * The core size is 4 and the queue is unbounded, so the pool never grows past 4 threads.
         * The maximum of 8 and the 30-second keep-alive therefore never take effect.
         */
        private val threadPool =
            ThreadPoolExecutor(4, 8, 30L, TimeUnit.SECONDS, LinkedBlockingQueue(), NamedThreadFactory("BackgroundUtils"))

        override val executorService: ThreadPoolExecutor
            get() = threadPool

        /**
         * The handler thread starts on first access and is then reused, so serial tasks run one at
         * a time in post order.
         */
        private val serialHandlerLazy = lazy {
            val thread = HandlerThread("BackgroundUtils-SerialHandler")
            thread.start()
            Handler(thread.looper)
        }

        override val serialHandler: Handler
            get() = serialHandlerLazy.value

        private val serialExecutorLazy = lazy {
            HandlerExecutor(serialHandler)
        }
        override val serialExecutor: Executor
            get() = serialExecutorLazy.value

    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    object SynchronousTestDelegate : Delegate {
        override val executorService = SynchronousScheduledExecutorService()

        private val mainHandler = Handler(Looper.getMainLooper())

        override val serialHandler: Handler
            get() = mainHandler

        override val serialExecutor = HandlerExecutor(serialHandler)
    }

    companion object {
        /**
         * Falls back to DefaultDelegate on first read. If a value is assigned before that, the
         * default is never used.
         */
        var delegate: Delegate by writableLazy<Delegate> { DefaultDelegate }

        /**
         * Thread pool configured for background work.
         */
        fun executor(): ExecutorService = delegate.executorService

        /**
         * Serial-delivered handler for background work.
         */
        fun serialHandler(): Handler = delegate.serialHandler

        /**
         * Serial-delivered executor for background work.
         */
        fun serialExecutor(): Executor = delegate.serialExecutor

        /**
         * Executes a [Runnable] in a shared background thread pool.
         */
        @JvmStatic
        fun execute(command: Runnable) = executor().execute(command)

    }
}
