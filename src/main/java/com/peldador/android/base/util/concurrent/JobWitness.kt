package com.peldador.android.base.util.concurrent

import androidx.annotation.AnyThread
import java.util.concurrent.Executor

/**
 * Completion runnables are only handed to the given executor, never run inline.
 */
@AnyThread
class JobWitness {

    /**
     * Returns an action that posts [runnable] to [executor].
     */
    private fun dispatchCompletion(executor: Executor, runnable: Runnable): () -> Unit = {
        executor.execute(runnable)
    }
}
