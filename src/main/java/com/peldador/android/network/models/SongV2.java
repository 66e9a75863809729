package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A song of the store with the resources (audio, lyrics, art) its performances use.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SongV2 {
    @JsonProperty("songId")
    public String songId;

    @JsonProperty("title")
    public String title;

    @JsonProperty("googleCoverArtUrl")
    public String googleCoverArtUrl;

    @JsonProperty("resources")
    public List<ResourceV2> resources = new ArrayList<>();

    /**
     * The first resource with the given role, or null when the song has none.
     */
    public ResourceV2 getResource(String role) {
        if (resources != null) {
            for (ResourceV2 resource : resources) {
                if (role != null && role.equals(resource.role)) {
                    return resource;
                }
            }
        }
        return null;
    }
}
