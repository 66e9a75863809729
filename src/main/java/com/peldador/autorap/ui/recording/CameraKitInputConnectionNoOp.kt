/*
 * A single shared Closeable whose close() does nothing, so calling it repeatedly is harmless.
 */
package com.peldador.autorap.ui.recording

import java.io.Closeable

object CameraKitInputConnectionNoOp : Closeable {
    override fun close() = Unit
}
