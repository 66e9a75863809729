/*
 * A shared object whose close() is empty, so it can be closed any number of times.
 */
package com.peldador.autorap.ui.recording

import java.io.Closeable

object CameraKitOutputConnectionNoOp : Closeable {
    override fun close() = Unit
}
