package com.peldador.smf.camera_x_integration

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * Executor which posts tasks to a Handler with its own looper (on a new thread).
 * Rejects tasks once shutdown() is called
 */
internal class SingleThreadHandlerExecutor(threadName: String?, priority: Int) :
    Executor {
    private val handlerThread: HandlerThread
    private val handler: Handler
    /**
     * Executes the given command on the target thread.
     * If the target thread is not alive, throws RejectedExecutionException.
     *
     * @param command the runnable task
     * @throws RejectedExecutionException if this task cannot be
     * accepted for execution
     * @throws NullPointerException if command is null
     */
    override fun execute(command: Runnable) {
        // Handler.post returns false once the looper is quitting; this is reported as
        // RejectedExecutionException, as the Executor contract expects.
        if (!handler.post(command)) {
            throw java.util.concurrent.RejectedExecutionException(
                handlerThread.getName() + " is shutting down."
            )
        }
    }

    /**
     * Internally calls HandlerThread.quitSafely() on the underlying thread.
     */
    fun shutdown(): Boolean {
        // Messages already due still run; execute calls made after this throw.
        return handlerThread.quitSafely()
    }

    /**
     * Constructs a SingleThreadHandlerExecutor.
     *
     * @param threadName name of the thread to be created
     * @param priority   priority of the thread
     */
    init {
        // The thread must be started before getLooper, which waits until the looper exists and
        // returns null for an unstarted thread.
        handlerThread = HandlerThread(threadName, priority)
        handlerThread.start()
        handler = Handler(handlerThread.getLooper())
    }
}
