/*
 * Wraps an executor and a runnable into a callback that schedules the runnable.
 */
package com.peldador.android.utils

import java.util.concurrent.Executor

internal class DispatchCompletionTask(
    private val executor: Executor,
    private val task: Runnable
) : () -> Unit {
    override fun invoke() {
        executor.execute(task)
    }
}
