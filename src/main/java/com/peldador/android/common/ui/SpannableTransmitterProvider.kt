/*
 * Supplies a transmitter built from a stored context for any view given.
 */
package com.peldador.android.common.ui

import android.view.View
import com.peldador.core.presentation.Transmitter

internal class SpannableTransmitterProvider(
    private val context: Any
) : (View) -> Transmitter<out Any> {
    override fun invoke(p1: View): Transmitter<out Any> {
        // Every view gets a transmitter for the same stored context.
        return Transmitter.of(context)
    }
}
