/*
 * Holds a reported account icon and its report count, bound from JSON by field annotations;
 * unknown JSON properties are ignored.
 */
package com.peldador.android.network.models.administration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.models.AccountIcon;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReportedAccountIcon {

    @JsonProperty
    private AccountIcon accountIcon;

    @JsonProperty
    private int reportCount;
}
