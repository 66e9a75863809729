/*
 * Activity states whose JSON strings match the constant names, including the literal NULL.
 */
package com.peldador.android.network.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class UserActiveState {
    @JsonProperty("ACTIVE")     ACTIVE,
    @JsonProperty("INACTIVE")   INACTIVE,
    @JsonProperty("NULL")       NULL
}
