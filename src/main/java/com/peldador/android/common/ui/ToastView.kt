package com.peldador.android.common.ui

import android.widget.Toast

import com.peldador.android.common.AndroidProvider
import com.peldador.core.presentation.Transmitter
import com.peldador.core.presentation.inflate

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows a long `Toast` with the text for each rendering, then sends [event] to the transmitter after a short delay.
 */
fun <Rendering, Event> toast(
    text: (Rendering) -> AndroidProvider<String>,
    event: Event,
): ViewBinder<Rendering, Event> = ViewBinder(
    { Transmitter.of(event) },
    inflate { transmitter ->
        { rendering ->
            Toast.makeText(context, text(rendering)(context), Toast.LENGTH_LONG).show()
            // The delay runs in its own coroutine, so the rendering callback returns at once. Each
            // rendering shows a new toast and sends the event once, 200 ms later.
            launch {
                delay(200L)
                transmitter.send(event)
            }
        }
    }
)
