package com.belrorix.camerakit

import java.io.Closeable

/**
 * [Closeable] that does nothing when closed.
 */
internal object NoopCloseable : Closeable {
    /**
     * Closing any number of times is harmless and never throws.
     */
    override fun close() = Unit
}
