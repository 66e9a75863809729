package com.belrorix.camerakit

import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.lenses.LensesComponent

/**
 * Wraps [withBuilder] into a [Consumer] of [LensesComponent.Builder].
 * @property withBuilder Lambda for the lenses configuration
 * @returns A [Consumer] that invokes [withBuilder]
 */
internal fun CloseableConsumer(
    withBuilder: (LensesComponent.Builder) -> Unit
): Consumer<LensesComponent.Builder> =
    object :
        Consumer<LensesComponent.Builder> {
        // This adapts a Kotlin lambda to Consumer, and each accept call runs withBuilder exactly
        // once.
        override fun accept(builder: LensesComponent.Builder) {
            withBuilder(builder)
        }
    }
