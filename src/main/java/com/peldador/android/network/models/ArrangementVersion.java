package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One version of an arrangement (a beat) with the files it is made of.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArrangementVersion {
    /** One file of the version and the part it plays. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Resource {
        @JsonProperty("role")
        public String role;
        @JsonProperty("url")
        public String url;
        /** The resource's id; its downloaded file is named after it. */
        @JsonProperty("uid")
        public String uid;
    }

    /** The arrangement this is a version of. */
    @JsonProperty("arr")
    public ArrangementVersionLite arrangement;
    @JsonProperty("ver")
    public int version;
    @JsonProperty("length")
    public int length;
    @JsonProperty("normResources")
    public List<Resource> resources = new ArrayList<>();

    /** Where each resource, by role, was saved on the device. */
    @JsonIgnore
    public Map<String, String> resourceFilePaths = new HashMap<>();

    /** The version's cover image for this platform (role "cover_art_google"); null when it has none. */
    public Resource getCoverArt() {
        for (Resource resource : resources) {
            if ("cover_art_google".equals(resource.role)) {
                return resource;
            }
        }
        return null;
    }
}
