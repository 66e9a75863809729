/*
 * For any view, returns Transmitter.of wrapping the preset value; assign value before invoke, or
 * lateinit throws.
 */
package com.peldador.android.common.ui

import android.view.View
import com.peldador.core.presentation.Transmitter

class EmptyValueLambda: (View) -> Transmitter<Any?> {
    lateinit var value: Any

    override fun invoke(view: View): Transmitter<Any?> {
        return Transmitter.of(value)
    }
}
