/*
 * Runs submitted work on the calling thread at the moment of the call, so a test sees its effects
 * before execute or submit returns. The submit variants run the task first and only then pass its
 * result, or the given result, to toFuture. The lifecycle methods keep no state: shutdown does
 * nothing, shutdownNow returns a new empty list, and isShutdown, isTerminated and awaitTermination
 * report false.
 */
package com.peldador.android.base.util.concurrent

import androidx.annotation.VisibleForTesting
import com.peldador.android.base.util.concurrent.Futures.Companion.toFuture
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * A [ScheduledExecutorService] that runs tasks synchronously,
 * intended for testing.
 */
@VisibleForTesting(otherwise = VisibleForTesting.NONE)
class SynchronousScheduledExecutorService : ScheduledExecutorService {
	override fun <T : Any?> invokeAll(tasks: Collection<Callable<T>?>?): MutableList<Future<T>> {
		TODO("Not yet implemented")
	}

	override fun <T : Any?> invokeAny(tasks: Collection<Callable<T>?>?): T {
		TODO("Not yet implemented")
	}

	override fun awaitTermination(timeout: Long, unit: TimeUnit?) = false

	/**
	 * A null command is ignored rather than rejected.
	 */
	override fun execute(command: Runnable?) {
		command?.run()
	}

	override fun <T : Any?> invokeAll(tasks: Collection<Callable<T>?>?, timeout: Long, unit: TimeUnit?): MutableList<Future<T>> {
		TODO("Not yet implemented")
	}

	override fun isTerminated() = false

	override fun schedule(command: Runnable?, delay: Long, unit: TimeUnit?): ScheduledFuture<*> {
		TODO("Not yet implemented")
	}

	override fun <V : Any?> schedule(callable: Callable<V>?, delay: Long, unit: TimeUnit?): ScheduledFuture<V> {
		TODO("Not yet implemented")
	}

	override fun scheduleAtFixedRate(command: Runnable?, initialDelay: Long, period: Long, unit: TimeUnit?): ScheduledFuture<*> {
		TODO("Not yet implemented")
	}

	override fun isShutdown() = false

	/**
	 * A null task is not rejected; the call yields null.toFuture().
	 */
	override fun <T : Any?> submit(task: Callable<T>?) = task?.call().toFuture()

	override fun <T : Any?> submit(task: Runnable?, result: T): Future<T> {
		task?.run()
		return result.toFuture()
	}

	/**
	 * Runnable has no result, so the value wrapped is Unit, or null when the task is null.
	 */
	override fun submit(task: Runnable?) = task?.run().toFuture()

	override fun <T : Any?> invokeAny(tasks: Collection<Callable<T>?>?, timeout: Long, unit: TimeUnit?): T {
		TODO("Not yet implemented")
	}

	override fun scheduleWithFixedDelay(command: Runnable?, initialDelay: Long, delay: Long, unit: TimeUnit?) =
		null.toFuture()

	override fun shutdown() = Unit

	override fun shutdownNow() = mutableListOf<Runnable>()
}
