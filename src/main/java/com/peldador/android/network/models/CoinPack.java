package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A pack of coins the store sells, as listed by the coin pack call.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CoinPack {
    @JsonProperty("productUid")
    public String productUid;

    /** Where the pack stands in the store's list. */
    @JsonProperty("position")
    public int position;

    @Override
    public String toString() {
        return "CoinPack{productUid=" + productUid + ", position=" + position + '}';
    }
}
