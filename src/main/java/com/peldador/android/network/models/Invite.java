package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An invitation the user got to join a performance.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Invite {
    @JsonProperty("performance")
    public PerformanceV2 performance;
}
