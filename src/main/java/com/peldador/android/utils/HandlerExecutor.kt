/*
 * Runs each task by posting it to the wrapped Handler's queue.
 */
package com.peldador.android.utils

import android.os.Handler
import java.util.concurrent.Executor

internal class HandlerExecutor(private val handler: Handler) : Executor {
    override fun execute(task: Runnable) {
        handler.post(task)
    }
}
