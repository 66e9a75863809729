/*
 * Records an interaction by an optional URI and button id; either may be null.
 */
package com.peldador.iris.android.iam.domain

data class IamInteraction(
    val uri: String?,
    val buttonId: String?
)
