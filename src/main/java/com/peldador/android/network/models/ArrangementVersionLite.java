package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An arrangement (a beat) as the songbook lists it; the full version is attached once fetched.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArrangementVersionLite {
    @JsonProperty("key")
    public String key;
    @JsonProperty("ver")
    public int version;
    @JsonProperty("compTitle")
    public String compTitle;
    @JsonProperty("artist")
    public String artist;
    @JsonProperty("songId")
    public String songId;
    @JsonProperty("coverUrl")
    public String coverUrl;
    @JsonProperty("webUrl")
    public String webUrl;
    @JsonProperty("ownerAccountIcon")
    public AccountIcon ownerAccountIcon;
    @JsonProperty("noPaywall")
    public boolean noPaywall;

    @JsonIgnore
    public ArrangementVersion arrangementVersion;

    public String getTitle() {
        return compTitle;
    }

    public void setArrangementVersion(ArrangementVersion arrangementVersion) {
        this.arrangementVersion = arrangementVersion;
    }
}
