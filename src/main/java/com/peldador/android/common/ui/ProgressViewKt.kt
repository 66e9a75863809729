/*
 * Builds a ViewBinder for a progress screen. Setup reveals and wires an optional cancel button
 * from the ButtonConfig, and each rendering sets the message text from messageSelector, resolved
 * with the view's context.
 */
package com.peldador.android.common.ui

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.peldador.android.common.AndroidProvider
import com.peldador.android.common.R
import com.peldador.core.presentation.Transmitter

inline fun <reified Rendering : Any, reified Event : Any> progress(event: Event, buttonConfig: ButtonConfig<Event>? = null, noinline messageSelector: (rendering: Rendering) -> AndroidProvider<String>): ViewBinder<Rendering, Event> {
    return ViewBinder(viewProvider = { Transmitter.of(event) }, viewInflater = { transmitter ->
        if (buttonConfig != null) {
            findViewById<Button>(R.id.progress_btn_cancel).run {
                visibility = View.VISIBLE
                // The label is resolved with the binder's context; inside run, this is the Button,
                // so the labelled receiver is needed.
                setText(buttonConfig.text.invoke(this@ViewBinder.context))
                setOnClickListener { transmitter.send(buttonConfig.event) }
            }
        }

        return@ViewBinder { rendering: Rendering ->
            findViewById<TextView>(R.id.progress_tv_msg).text = messageSelector.invoke(rendering).invoke(context)
        }
    })
}
