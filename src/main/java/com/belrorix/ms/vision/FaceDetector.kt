package com.belrorix.ms.vision

import java.io.Closeable

/**
 * A Closeable object responsible for detecting faces and associated landmark positions on images.
 */
public interface FaceDetector : Closeable {

    /**
     * False means this detector cannot find faces. Noop always reports false.
     */
    val operational: Boolean

    /**
     * Find faces on a [Frame] and returns them as a list of [Face]s.
     */
    fun findFaces(frame: Frame): List<Face>

    /**
     * Noop [FaceDetector] implementation that always returns an empty list of faces.
     */
    object Noop : FaceDetector {
        override val operational: Boolean
            get() = false

        // Ignores the frame. close does nothing, so it may be called any number of times.
        override fun findFaces(frame: Frame) = emptyList<Face>()
        override fun close() = Unit
    }
}
