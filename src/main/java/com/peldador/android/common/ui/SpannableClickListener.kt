/*
 * A clickable text span that sends a fixed value through a transmitter when tapped. It draws as
 * link text with no underline.
 */
package com.peldador.android.common.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.peldador.core.presentation.Transmitter

internal class SpannableClickListener(
    private val transmitter: Transmitter<Any>,
    private val value: Any
) : ClickableSpan() {
    override fun onClick(textView: View) {
        transmitter.send(value)
    }

    override fun updateDrawState(drawState: TextPaint) {
        super.updateDrawState(drawState)
        // Runs after the default link styling, so the link colour is kept and only the underline
        // is removed.
        drawState.isUnderlineText = false
    }
}
