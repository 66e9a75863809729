/*
 * Ties one or two AutoRapEditText fields to a FloatingActionButton. The button is enabled and
 * tinted red with a white icon only while every given field has text, and grayed and disabled
 * otherwise. autoEnableButton installs text watchers that go through refreshButtonState to
 * updateButtonState after each edit, then applies the state once for the text already present.
 */
package com.peldador.autorap.utils

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.peldador.autorap.R
import com.peldador.autorap.customviews.AutoRapEditText

class UIComponentsUtils {

    companion object{

        /**
         * Enables the button only while the given edit texts are not empty.
         * The editor action of the second edit text, if given, clicks the button.
         */
        @JvmStatic
        fun autoEnableButton(editTextOne: AutoRapEditText, editTextTwo:AutoRapEditText?,
                             button:FloatingActionButton) : Unit{
            editTextOne.getEditField().addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) { refreshButtonState(editTextOne, editTextTwo, button) }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            editTextTwo?.getEditField()?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) { refreshButtonState(editTextOne, editTextTwo, button) }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // The second field's editor action clicks the button only when it is enabled. It
            // returns true in every case, which marks the action as handled.
            editTextTwo?.getEditField()?.setOnEditorActionListener { _, _, _ ->
                if (button.isEnabled) {
                    button.performClick()
                }
                true
            }

            // Sets the state for any text already in the fields, since the watchers fire only on
            // later edits.
            updateButtonState(editTextOne, editTextTwo, button)
        }

        @JvmStatic
        fun autoEnableButtonSingle(edit: AutoRapEditText,
                                   button:FloatingActionButton){
            // With no second field, the condition reduces to the first field being non-empty, and
            // no editor action listener is installed.
            autoEnableButton(edit, null, button)
        }

        fun refreshButtonState(editTextOne: AutoRapEditText,
                               editTextTwo: AutoRapEditText?,
                               button:FloatingActionButton){
            updateButtonState(editTextOne, editTextTwo, button)
        }


        private fun updateButtonState(editTextOne: AutoRapEditText,
                                      editTextTwo: AutoRapEditText?,
                                      button:FloatingActionButton){
            // Set in both branches; whether taps do anything is governed by isEnabled.
            button.isClickable = true
            // Both fields must be non-empty: first "a" with second "" disables the button, while a
            // null second field counts as satisfied.
            if (editTextOne.getInputText().length > 0 && (editTextTwo == null || editTextTwo.getInputText().length > 0)) {
                button.isEnabled = true

                val ctx = button.getContext()
                val res = ctx.resources
                button.setSupportBackgroundTintList(
                    ColorStateList.valueOf(ResourcesCompat.getColor(res, R.color.primary_red, ctx.theme))
                )
                button.setColorFilter(ResourcesCompat.getColor(res, R.color.white, ctx.theme))
            } else {
                val ctx = button.getContext()
                val res = ctx.resources
                button.setSupportBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(res, R.color.gray_49, ctx.theme)))
                button.setColorFilter(ResourcesCompat.getColor(res, R.color.gray_7f, ctx.theme))
                button.isEnabled = false
            }
        }

    }

}
