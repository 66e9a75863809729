/*
 * Two view helpers: one turns asterisk-marked text into clickable spans on a TextView, and the
 * other is a data-binding adapter that shows or hides a view from a Boolean.
 */
package com.peldador.android.common.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

fun TextView.setClickableSpans(text: String, vararg spans: ClickableSpan) {
    val spannableBuilder = SpannableStringBuilder(text)
    for (span in spans) {
        // Find indices and remove `*` character.
        val startIndex = spannableBuilder.indexOf("*")
        // Each span uses the next two `*` markers in order. Deleting the first marker shifts the
        // second one left, so endIndex is already correct for the span. For example, "a *b* c"
        // becomes "a b c" with a span over 2..3. There must be two markers for every span.
        spannableBuilder.delete(startIndex, startIndex + 1)
        val endIndex = spannableBuilder.indexOf("*")
        spannableBuilder.delete(endIndex, endIndex + 1)

        // Set clickable span
        spannableBuilder.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spannableBuilder)
    // Link movement is what lets the spans receive taps, and the transparent highlight hides the
    // tap flash.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(visible: Boolean) {
    isVisible = visible
}
