/*
 * Pairs an optional URI with an optional button id, and either may be null.
 */
package com.peldador.iris.android.model

data class IamInteraction(
    val uri: String?,
    val buttonId: String?
)
