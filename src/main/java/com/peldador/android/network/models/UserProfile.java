package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An account's public profile as the server shows it to other users.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfile {
    @JsonProperty("accountIcon")
    public AccountIcon accountIcon;
}
