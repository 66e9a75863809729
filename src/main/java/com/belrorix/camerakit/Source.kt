package com.belrorix.camerakit

import java.io.Closeable

/**
 * A source of [P] processing events to be consumed by a [P] implementation.
 */
interface Source<P : Processor> {
    /**
     * Attaches some [processor] to the source, such that it is called when [P] events arrive to the source.
     */
    fun attach(processor: P): Closeable

    /**
     * A [Source] that does not relay any processing events.
     */
    object Noop : Source<Processor> {
        /**
         * Ignores the processor and returns a Closeable whose close does nothing, so it may be
         * closed any number of times.
         */
        override fun attach(processor: Processor): Closeable = Closeable { }

        /**
         * Convenience factory for creating a [Noop] [Source] partially parameterized with any [Processor].
         */
        @Suppress("UNCHECKED_CAST")
        fun <P : Processor> asSource(): Source<P> = this as Source<P>
    }
}
