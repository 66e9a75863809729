package com.belrorix.camerakit.adjustments

import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Component that exposes the necessary APIs to configure adjustments options for [processor]
 * it provides.
 */
public interface AdjustmentsComponent : Closeable {
    /**
     * Noop implementations below make this a no-op.
     */
    override fun close()

    /**
     * [Processor] object that can be used to configure adjustments for images in Camera Kit.
     */
    public val processor: Processor

    /**
     * Image processor interface that allows user to supply a list of configurations for its adjustments.
     */
    public interface Processor : ImageProcessor {
        /**
         * Applies the specified [adjustment] and notifies the [callback].
         * @param callback invoked when the [adjustment] is applied.
         */
        public fun <T : Adjustment> apply(adjustment: T, callback: Consumer<Result<T>>)

        /**
         * Removes the specified [adjustment] and notifies the [callback].
         * @param callback invoked when the adjustment is removed.
         */
        public fun remove(adjustment: Adjustment, callback: Consumer<Boolean>)

        /**
         * Checks availability of the specified [adjustment] and notifies the [callback].
         * @param callback invoked when availability is known.
         */
        public fun available(adjustment: Adjustment, callback: Consumer<Boolean>)

        /**
         * Result of applying an [adjustment].
         */
        public sealed class Result<T : Adjustment> {
            /**
             * Result which means that an [adjustment] is now configurable through [controller].
             * @property controller controller to be used to set [adjustment] [Properties][Adjustment.Property].
             */
            public data class Applied<T : Adjustment>(
                val adjustment: T,
                val controller: Adjustment.Controller
            ) : Result<T>()

            /**
             * Result which means that an [adjustment] is currently not available.
             */
            public data class Unavailable<T : Adjustment>(val adjustment: T) : Result<T>()
        }

        /**
         * No-op [Processor] implementation that does not propagate any adjustments it receives.
         */
        public object Noop : Processor {
            /**
             * Always answers Unavailable, synchronously inside this call, so callers never receive
             * a Controller from this processor.
             */
            override fun <T : Adjustment> apply(adjustment: T, callback: Consumer<Result<T>>) {
                callback.accept(Result.Unavailable(adjustment))
            }

            /**
             * Both report false immediately: nothing is ever applied here, so nothing can be
             * removed or reported available.
             */
            override fun remove(adjustment: Adjustment, callback: Consumer<Boolean>) = callback.accept(false)
            override fun available(adjustment: Adjustment, callback: Consumer<Boolean>) = callback.accept(false)
            /**
             * Inputs, capability observers and outputs are ignored. The returned Closeable does
             * nothing, so closing it once or repeatedly has no effect.
             */
            override fun connectInput(input: ImageProcessor.Input): Closeable = Closeable { }
            override fun observeRequiredCapabilities(
                onCapabilitiesRequested: Consumer<Set<ImageProcessor.Input.Capability>>
            ): Closeable = Closeable { }

            override fun connectOutput(output: ImageProcessor.Output): Closeable = Closeable { }
        }
    }

    /**
     * Adjustment the image pipeline should apply.
     */
    public interface Adjustment {
        /**
         * Properties of this [Adjustment] to assign or reassign values to by [Controller.set].
         */
        public val properties: Set<Property<*>>

        /**
         * Property of an [Adjustment] that controls specific adjustment options.
         */
        public interface Property<T> {
            /**
             * Property identifier.
             */
            public val id: String
        }

        /**
         * Controller of [Property] objects of an [Adjustment].
         */
        public interface Controller {
            /**
             * Assign the [value] to the specified [property].
             */
            public operator fun <T> set(property: Property<T>, value: T)

            /**
             * A no-op implementation of [Controller].
             */
            public object Noop : Controller {
                // Discards every value without checking that the property belongs to any
                // adjustment.
                override fun <T> set(property: Property<T>, value: T) = Unit
            }
        }
    }

    /**
     * Stateless component whose processor reports every adjustment unavailable. Closing it
     * releases nothing and it stays usable afterwards.
     */
    public object Noop : AdjustmentsComponent {
        /**
         * Shares the single Processor.Noop object, so every use of this component hands out the
         * same processor.
         */
        override val processor: Processor = Processor.Noop
        override fun close() = Unit
    }
}
