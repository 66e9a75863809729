package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An account that the server matched to one of the user's address-book contacts, with the
 * contact's name as the address book holds it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchedAccount {
    @JsonProperty("accountIcon")
    public AccountIcon accountIcon;

    @JsonProperty("realName")
    public String realName = "";
}
