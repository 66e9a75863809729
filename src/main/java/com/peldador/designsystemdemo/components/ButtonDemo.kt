/*
 * Sets up the button demo screen: it inflates the button layout, gathers its DSButtons and lets
 * one plain button switch all of them between enabled and disabled. It also exposes the "BUTTON"
 * screen type that the launcher sends.
 */
package com.peldador.designsystemdemo.components

import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.peldador.designsystem.DSButton
import com.peldador.designsystemdemo.R

fun AppCompatActivity.showButtons() {
    setContentView(R.layout.component_button_layout)
    val allButtons: List<View> = (findViewById<View>(R.id.content) as LinearLayoutCompat)
        .touchables.filterIsInstance<DSButton>()
    val disableButton: Button = findViewById(R.id.disabled)
    disableButton.setOnClickListener { _ ->
        allButtons.forEach {
            it.isEnabled = !it.isEnabled
        }
        // The label reflects the first collected button after the flip.
        disableButton.text = if (allButtons[0].isEnabled) "enabled" else "disabled"
    }
}

private val buttonScreenType = "BUTTON"

fun getButtonScreenType() = buttonScreenType
