/*
 * Types of alert button that the alert view fills in.
 */
package com.peldador.android.common.ui

enum class AlertButton {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
}
