package com.peldador.android.common.ui

import android.view.View
import com.peldador.core.presentation.Render
import com.peldador.core.presentation.Transmitter

/**
 * How a screen part is bound: [viewProvider] makes the transmitter its events go through, and
 * [viewInflater] sets up the view once and returns what applies each rendering to it.
 */
class ViewBinder<Rendering, Event>(
    val viewProvider: () -> Transmitter<Event>,
    val viewInflater: View.(transmitter: Transmitter<Event>) -> Render<Rendering>
)
