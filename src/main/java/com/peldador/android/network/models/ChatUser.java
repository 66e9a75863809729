package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The chat identity that a signup reports; its fields are not read by the app.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatUser {
}
