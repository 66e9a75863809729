package com.belrorix.camerakit

import android.graphics.Rect
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * An Input pushes Rect values through subscribeTo, and each registration is handed back as a
 * Closeable.
 */
interface SafeRenderAreaProcessor : Processor {

    /**
     * Should be used to provide external Safe Render Area input for the [SafeRenderAreaProcessor].
     */
    interface Input {

        /**
         * Registers [Consumer] to receive Safe Render Area rect.
         */
        fun subscribeTo(onSafeRenderAreaAvailable: Consumer<Rect>): Closeable
    }

    /**
     * Registers external Safe Render Area input
     */
    fun connectInput(input: Input): Closeable
}
