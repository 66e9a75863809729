/*
 * Maps the JSON body of the sing profile call onto the account's profile and its customizations,
 * skipping unknown keys at each level; fromResponse passes the network response and this class to
 * the create method inherited from ParsedResponse.
 */
package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ParsedResponse;

/**
 * An account's profile as the sing profile call returns it: the account, its wallet and its
 * profile customizations.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SingUserProfile extends ParsedResponse {
    @JsonProperty("profile")
    public Profile profile;

    @JsonProperty("singProfile")
    public ProfileCustomizations singProfile;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Profile {
        @JsonProperty("accountIcon")
        public AccountIcon accountIcon;

        @JsonProperty("wallet")
        public Wallet wallet;

        /**
         * Boxed, so it stays null when the body has no phoneConnected key, where a primitive would
         * read false.
         */
        @JsonProperty("phoneConnected")
        public Boolean phoneConnected;
    }

    /**
     * Callers get a parsed profile from a raw response here, and the class argument tells the
     * shared create which type to fill.
     */
    public static SingUserProfile fromResponse(NetworkResponse response) {
        return create(response, SingUserProfile.class);
    }
}
