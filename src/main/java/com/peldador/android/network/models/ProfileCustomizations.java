package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The customizations of a profile that come with a login; the app keeps them only as a whole.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileCustomizations {
}
