/*
 * Fills an alert layout held inside this view from one rendering. Each button named in the
 * rendering's map is looked up by its fixed id, given its text and click event, and made visible.
 * After that the title and message are set.
 */
package com.peldador.android.common.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.peldador.android.common.AndroidProvider
import com.peldador.android.common.R
import com.peldador.core.presentation.Transmitter

fun <Event, Rendering> View.alert(
    buttons: (Rendering) -> Map<AlertButton, ButtonConfig<Event>>,
    rendering: Rendering,
    transmitter: Transmitter<Event>,
    title: (Rendering) -> AndroidProvider<String>,
    message: (Rendering) -> AndroidProvider<String>
) {
    // An empty map skips all button work. Buttons left out of the map keep whatever text, listener
    // and visibility they had before.
    val buttonsMap = buttons.invoke(rendering)
    if (buttonsMap.isNotEmpty()) {
        // Each button type maps to its own distinct id. So no two keys can become the same Button,
        // and no config is lost when the keys are remapped.
        val buttonsToConfig = buttonsMap.mapKeys { (type, _) ->
            when (type) {
                AlertButton.POSITIVE -> findViewById<Button>(R.id.alert_btn_positive)
                AlertButton.NEGATIVE -> findViewById<Button>(R.id.alert_btn_negative)
                AlertButton.NEUTRAL -> findViewById<Button>(R.id.alert_btn_neutral)
            }
        }
        buttonsToConfig.forEach { (button, config) ->
            button.text = config.text.invoke(context)
            // Each click sends that button's event again. The listener stays in place until
            // something replaces it.
            button.setOnClickListener { transmitter.send(config.event) }
            button.visibility = View.VISIBLE
        }
    }

    // Title and message are set even when there are no buttons. The view's own context resolves
    // their text.
    val titleText = title.invoke(rendering).invoke(context)
    val messageText = message.invoke(rendering).invoke(context)
    findViewById<TextView>(R.id.alert_tv_title).text = titleText
    findViewById<TextView>(R.id.alert_tv_message).text = messageText
}
