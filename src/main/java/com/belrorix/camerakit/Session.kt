/*
 * Describes a closeable session that exposes one combined processor plus lenses and adjustments
 * components. Sessions are configured through `Builder`, whose setters each return a `Builder` so
 * calls can be chained before `build` creates the session.
 */
package com.belrorix.camerakit

import android.view.ViewStub
import com.belrorix.camerakit.adjustments.AdjustmentsComponent
import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.lenses.LensesComponent
import java.io.Closeable
import java.io.IOException

/**
 * A closeable session that exposes its [Processor], [LensesComponent] and [AdjustmentsComponent].
 */
interface Session : Closeable {

    /**
     * `close` may throw `IOException`, so callers using `use` or an explicit `close` should expect
     * it.
     */
    @Throws(IOException::class)
    override fun close()

    val processor: Processor

    interface Builder {
        fun apiToken(value: String): Builder
        fun applicationId(value: String): Builder

        fun attachTo(viewStub: ViewStub): Builder

        fun attachTo(viewStub: ViewStub, withPreview: Boolean): Builder
        fun handleErrorsWith(errorHandler: Consumer<Throwable>): Builder
        fun userProcessorSource(value: Source<UserProcessor>): Builder
        fun audioProcessorSource(value: Source<AudioProcessor>): Builder
        fun locationProcessorSource(value: Source<LocationProcessor>): Builder
        fun safeRenderAreaProcessorSource(value: Source<SafeRenderAreaProcessor>): Builder
        fun legalProcessorSource(value: Source<LegalProcessor>): Builder
        fun imageProcessorSource(value: Source<ImageProcessor>): Builder

        fun mediaProcessorSource(value: Source<MediaProcessor>): Builder

        fun configureWith(key: String, value: String): Builder

        fun configureLenses(withBuilder: Consumer<LensesComponent.Builder>): Builder
        /**
         * Builds a new [Session]
         */
        fun build(): Session
    }

    /**
     * Lenses component of this session
     */
    val lenses: LensesComponent

    /**
     * Adjustments component of this session
     */
    val adjustments: AdjustmentsComponent

    /**
     * Because this combines seven processor interfaces, one value can be attached to any of the
     * typed sources, such as a `Source<MediaProcessor>`.
     */
    interface Processor :
        ImageProcessor, AudioProcessor, UserProcessor, LocationProcessor,
        SafeRenderAreaProcessor, MediaProcessor, LegalProcessor {
    }

    /**
     * This stays empty so that functions like `newSession` and `newBuilder` can be declared as
     * extensions on `Session.Companion`.
     */
    companion object // extensibility point
}
