/*
 * Form kinds read by Jackson from "full" and "moment"; an unknown string maps to FULL only when
 * the default-value feature is enabled.
 */
package com.peldador.android.network.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class FormType {
    @JsonProperty("full")
    @JsonEnumDefaultValue
    FULL,
    @JsonProperty("moment")
    MOMENT,
}
