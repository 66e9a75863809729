package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps of the family that one account uses, as lists of accounts carry them beside the icons.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountApps {
    @JsonProperty("accountId")
    public long accountId;

    @JsonProperty("apps")
    public List<String> apps = new ArrayList<>();

    @Override
    public String toString() {
        return "AccountApps [accountId=" + accountId + ", apps=" + apps + "]";
    }
}
