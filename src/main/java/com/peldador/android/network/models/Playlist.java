package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped, so new server fields do not fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Playlist {

    // The playlist id
    @JsonProperty("id")
    public long id;

    // Playlist's name
    @JsonProperty("name")
    public String name;

    // Playlist's image (cover) url
    @JsonProperty("imgUrl")
    public String imgUrl;

    // Playlist's extra data
    @JsonProperty("extraData")
    public String extraData;

    // Playlist's custom text to be displayed
    @JsonProperty("message")
    public String message;

    @Override
    public String toString() {
        // Only id, name and message are printed; imgUrl and extraData are left out.
        return "Playlist [id=" + id + ", name=" + name + ", message=" + message +  "]";
    }
}
