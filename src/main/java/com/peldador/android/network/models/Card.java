package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A card the server made for a performance; CardManager hands it on as it came.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Card {
}
