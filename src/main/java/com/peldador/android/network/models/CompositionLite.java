package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A song as search results list it: the arrangement version it is sung in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CompositionLite {
    @JsonProperty("arrVersionLite")
    public ArrangementVersionLite mArrangementVersionLite;

    @Override
    public String toString() {
        return "CompositionLite [mArrangementVersionLite=" + mArrangementVersionLite + "]";
    }
}
