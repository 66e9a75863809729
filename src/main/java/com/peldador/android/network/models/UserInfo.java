package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.ParsedResponse;

/**
 * The server's answer to an e-mail status request: the account that one of the addresses belongs
 * to, if any, and whether that address was verified.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfo extends ParsedResponse {
    /** Null when none of the addresses belongs to an account. */
    @JsonProperty("accountId")
    public Long accountId;
    @JsonProperty("handle")
    public String handle;
    @JsonProperty("email")
    public String email;
    @JsonProperty("emailVerified")
    public boolean emailVerified;
}
