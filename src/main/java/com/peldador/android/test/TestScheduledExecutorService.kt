/*
 * Implements the executor contract by running work synchronously on the calling thread, so a
 * submitted or executed task has already finished when the call returns and a test never has to
 * wait. The lifecycle queries describe a service that never shuts down. The fixed-delay scheduler
 * returns an already-done future without running its command.
 */
package com.peldador.android.test

import com.peldador.android.base.util.concurrent.ImmediateScheduledFuture as CompletedFuture
import com.peldador.android.utils.CompletedScheduledFuture
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * A simple scheduler that runs everything inline. Suitable for unit tests.
 * IMPORTANT not to use this in production.
 */
class TestScheduledExecutorService : ScheduledExecutorService {

    /**
     * Nothing is ever queued, so there are never any pending tasks to hand back.
     */
    override fun shutdownNow(): MutableList<Runnable> {
        return mutableListOf()
    }

    /**
     * call() runs before the future is built, so any exception it throws reaches the caller of
     * submit directly; a null task gives a future built from null.
     */
    override fun <T : Any?> submit(task: Callable<T>?): Future<T> {
        return CompletedFuture(task?.call())
    }

    /**
     * The future wraps the given result unchanged after run() returns; the task does not produce
     * it.
     */
    override fun <T : Any?> submit(task: Runnable?, result: T): Future<T> {
        task?.run()
        return CompletedFuture(result)
    }

    override fun submit(task: Runnable?): Future<*> {
        // run() returns Unit, so the future holds Unit, or null when the task is null.
        return CompletedFuture(task?.run())
    }

    override fun awaitTermination(timeout: Long, unit: TimeUnit?): Boolean {
        return false
    }

    override fun isShutdown(): Boolean {
        return false
    }

    override fun <T : Any?> invokeAll(tasks: MutableCollection<out Callable<T>>?): MutableList<Future<T>> {
        TODO("Not yet implemented")
    }

    override fun <T : Any?> invokeAll(
        tasks: MutableCollection<out Callable<T>>?,
        timeout: Long,
        unit: TimeUnit?
    ): MutableList<Future<T>> {
        TODO("Not yet implemented")
    }

    override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>?): T {
        TODO("Not yet implemented")
    }

    override fun <T : Any?> invokeAny(
        tasks: MutableCollection<out Callable<T>>?,
        timeout: Long,
        unit: TimeUnit?
    ): T {
        TODO("Not yet implemented")
    }

    override fun isTerminated(): Boolean {
        return false
    }

    override fun shutdown() {

    }

    /**
     * Runs on the caller's thread; a null command is ignored.
     */
    override fun execute(command: Runnable?) {
        command?.run()
    }

    override fun schedule(
        command: Runnable?,
        delay: Long,
        unit: TimeUnit?
    ): ScheduledFuture<*> {
        TODO("Not yet implemented")
    }

    override fun <V : Any?> schedule(
        callable: Callable<V>?,
        delay: Long,
        unit: TimeUnit?
    ): ScheduledFuture<V> {
        TODO("Not yet implemented")
    }

    override fun scheduleAtFixedRate(
        command: Runnable?,
        initialDelay: Long,
        period: Long,
        unit: TimeUnit?
    ): ScheduledFuture<*> {
        TODO("Not yet implemented")
    }

    override fun scheduleWithFixedDelay(
        command: Runnable?,
        initialDelay: Long,
        delay: Long,
        unit: TimeUnit?
    ): ScheduledFuture<*> {
        // The command is not run; the returned future is already done, has zero delay and gives
        // null from get.
        return CompletedScheduledFuture<Any>()
    }

}
