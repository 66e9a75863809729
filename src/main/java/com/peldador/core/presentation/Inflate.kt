package com.peldador.core.presentation

import android.view.View

/**
 * Marks [viewInflater] as the set-up of a view: run once on the view with its transmitter, it
 * returns the function that applies each rendering.
 */
fun <Rendering, Event> inflate(
    viewInflater: View.(transmitter: Transmitter<Event>) -> Render<Rendering>
): View.(Transmitter<Event>) -> Render<Rendering> = viewInflater
