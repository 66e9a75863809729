/*
 * Pairs a button label, resolved later from a context, with the event that tapping it sends.
 */
package com.peldador.android.common.ui

import com.peldador.android.common.AndroidProvider

data class ButtonConfig<Event>(
    val text: AndroidProvider<String>,
    val event: Event
)
