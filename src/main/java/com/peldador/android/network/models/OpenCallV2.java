package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An open call: a performance that others are invited to join, under its own key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenCallV2 {
    @JsonProperty("opencallKey")
    public String opencallKey;

    @JsonProperty("performanceIcon")
    public PerformanceV2 performance;

    public PerformanceV2 getPerformance() {
        return performance;
    }
}
