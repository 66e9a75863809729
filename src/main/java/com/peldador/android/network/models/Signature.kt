/*
 * Jackson-mapped pair of a nullable value and its algorithm name.
 */
package com.peldador.android.network.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Signature(
        @field:JsonProperty val value: String?,
        @field:JsonProperty val algorithm: String?)
