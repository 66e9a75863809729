/*
 * Supplies a transmitter built from a stored context for any view given.
 */
package com.peldador.android.common.ui

import android.view.View
import com.peldador.core.presentation.Transmitter

internal class AlertTransmitterProvider(
    private val context: Any
) : (View) -> Transmitter<*> {
    override fun invoke(p1: View): Transmitter<*> {
        // The result is built only from the stored context, so every view gets a transmitter for
        // the same context.
        return Transmitter.of(context)
    }
}
