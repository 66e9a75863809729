package com.peldador.android.common.ui

import android.view.View
import com.peldador.android.common.AndroidProvider
import com.peldador.core.presentation.Transmitter
import kotlinx.coroutines.CoroutineScope

/**
 * The [Renderer] to add alerts to the screen
 * @param view The view as a container to add the alert view
 * @param buttons The list of button configs to render
 * @param transmitter The transmitter for any events
 * @param title The title of the alert
 * @param message The message of the alert
 */
@Suppress("FunctionName")
fun <Event, Rendering> AlertRenderer(
    view: View,
    buttons: (Rendering) -> Map<AlertButton, ButtonConfig<Event>>,
    transmitter: Transmitter<Event>,
    title: (Rendering) -> AndroidProvider<String>,
    message: (Rendering) -> AndroidProvider<String>
): (CoroutineScope, Rendering) -> Unit = { _, rendering ->
    view.alert(buttons, rendering, transmitter, title, message)
}
