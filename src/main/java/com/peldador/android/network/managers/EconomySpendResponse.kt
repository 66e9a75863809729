/*
 * Models a spend reply whose credit key gives the credit value, defaulting to 0.
 */
package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.core.ParsedResponse

data class EconomySpendResponse(
    @JsonProperty("credit")
    val credit: Int = 0
) : ParsedResponse() {
    companion object
}
