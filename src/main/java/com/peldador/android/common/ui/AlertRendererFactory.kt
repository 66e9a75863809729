package com.peldador.android.common.ui

import android.view.View
import com.peldador.android.common.AndroidProvider
import com.peldador.core.presentation.Transmitter

/**
 * The [Renderer] to add alerts to the screen
 * @param buttons The list of button configs to render
 * @param title The title of the alert
 * @param message The message of the alert
 */
@Suppress("FunctionName")
fun <Rendering> AlertRendererFactory(
    buttons: (Rendering) -> Map<AlertButton, ButtonConfig<Any>>,
    title: (Rendering) -> AndroidProvider<String>,
    message: (Rendering) -> AndroidProvider<String>
) = { view: View, transmitter: Transmitter<Any> ->
    AlertRenderer(view, buttons, transmitter, title, message)
}
