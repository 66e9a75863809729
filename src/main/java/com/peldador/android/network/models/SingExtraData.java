/*
 * Jackson model carrying a single icon string from the JSON key icon.
 */
package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SingExtraData {
    @JsonProperty("icon")
    public String icon;
}
