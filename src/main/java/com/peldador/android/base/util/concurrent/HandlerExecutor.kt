/*
 * Runs each command by posting it to the handler's looper thread.
 */
package com.peldador.android.base.util.concurrent

import android.os.Handler
import java.util.concurrent.Executor

class HandlerExecutor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
