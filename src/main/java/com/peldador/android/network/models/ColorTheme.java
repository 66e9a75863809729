package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A profile's color theme, as the server sends it back; the app sets it only as a whole.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ColorTheme {
}
