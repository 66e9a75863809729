/*
 * A shared Closeable with an empty close(), so closing it has no effect.
 */
package com.peldador.autorap.ui.recording

import java.io.Closeable

object LensesProcessorEventsNoOp : Closeable {
    override fun close() = Unit
}
