package com.peldador.android.base.util.concurrent

import java.util.concurrent.ScheduledFuture

class Futures private constructor() {
    companion object {
        /**
         * Immediate return future with the supplied value.
         */
        @JvmStatic
        fun <T> immediate(value: T): ScheduledFuture<T> {
            // Already done: get never blocks and cancel returns false.
            return ImmediateScheduledFuture<T>(value)
        }

        /**
         * This value as an already completed future.
         */
        fun <T> T.toFuture(): ScheduledFuture<T> = immediate(this)
    }
}
