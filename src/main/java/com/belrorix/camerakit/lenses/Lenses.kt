/*
 * Extension helpers that pass a lens event or repository result to a consumer only when it is the
 * matching subtype; other subtypes are silently ignored.
 */
@file:JvmName("Lenses")
@file:JvmMultifileClass

package com.belrorix.camerakit.lenses

import com.belrorix.camerakit.common.Consumer

fun LensesComponent.Processor.Event.whenApplied(consumer: Consumer<LensesComponent.Processor.Event.Applied>) {
    if (this is LensesComponent.Processor.Event.Applied) {
        consumer.accept(this)
    }
}

fun LensesComponent.Repository.Result.whenHasSome(consumer: Consumer<List<LensesComponent.Lens>>) {
    if (this is LensesComponent.Repository.Result.Some) {
        consumer.accept(lenses)
    }
}
