package com.peldador.android.common.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peldador.android.common.AndroidProvider
import com.peldador.android.common.R
import com.peldador.core.presentation.Transmitter
import kotlinx.coroutines.CoroutineScope

/**
 * The [Renderer] to add an alert with spannable text to the screen
 * @param view The view as a container to add the alert view
 * @param buttons The list of button configs to render
 * @param transmitter The transmitter for any events
 * @param title The title of the alert
 * @param message The message of the alert
 * @param spans The list of events the message is linked to
 */
@Suppress("FunctionName")
fun <Rendering> SpannableAlertRenderer(
    view: View,
    buttons: (Rendering) -> Map<AlertButton, ButtonConfig<Any>>,
    transmitter: Transmitter<Any>,
    title: (Rendering) -> AndroidProvider<String>,
    message: (Rendering) -> AndroidProvider<String>,
    spans: List<Any>?
): (CoroutineScope, Rendering) -> Unit = { _, rendering ->
    view.alert(buttons, rendering, transmitter, title, message)
    val tvMsg = view.findViewById<TextView>(R.id.alert_tv_message)
    val message = message.invoke(rendering).invoke(view.context)
    tvMsg.setLinkTextColor(ContextCompat.getColor(view.context, R.color.base_blue))
    spans?.run {
        // One listener per span value, in list order; each sends its own value when clicked.
        val listeners = this.map { rendering ->
            SpannableClickListener(
                transmitter,
                rendering
            )
        }
        // The message is read again from the provider here, so the spans apply to that fresh text.
        tvMsg.setClickableSpans(
            message,
            *listeners.toTypedArray()
        )
    }
}
