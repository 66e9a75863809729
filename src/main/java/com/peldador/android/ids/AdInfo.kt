/*
 * Pairs an advertising id with whether the user limits ad tracking.
 */
package com.peldador.android.ids

data class AdInfo(val id: String, val isLimitTrackingEnabled: Boolean)
