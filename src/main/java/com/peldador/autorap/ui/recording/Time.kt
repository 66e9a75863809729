/*
 * Holds minutes and seconds as observable strings for data-bound display.
 */
package com.peldador.autorap.ui.recording

import androidx.databinding.ObservableField

class Time(
        val minutes: ObservableField<String>,
        val seconds: ObservableField<String>
)
