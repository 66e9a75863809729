/*
 * Holds a credit count read from JSON. toString gives text such as "Credits: 25", or "Credits:
 * null" when it is unset.
 */
package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Wallet {
    @JsonProperty("credit")
    public Integer credit;

    @Override
    public String toString() {
        return "Credits: " + credit;
    }
}
