package com.peldador.android.common.ui

import android.view.View
import com.peldador.android.common.AndroidProvider
import com.peldador.core.presentation.Transmitter

/**
 * The [Renderer] to add an alert with spannable text to the screen
 * @param buttons The list of button configs to render
 * @param title The title of the alert
 * @param message The message of the alert
 * @param spans The list of events the message is linked to
 */
@Suppress("FunctionName")
fun <Rendering> SpannableAlertRendererFactory(
    buttons: (Rendering) -> Map<AlertButton, ButtonConfig<Any>>,
    title: (Rendering) -> AndroidProvider<String>,
    message: (Rendering) -> AndroidProvider<String>,
    spans: List<Any>?
) = { view: View, transmitter: Transmitter<Any> ->
    SpannableAlertRenderer(view, buttons, transmitter, title, message, spans)
}
