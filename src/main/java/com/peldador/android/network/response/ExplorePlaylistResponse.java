/*
 * Carries an explore playlist page split in two parts: "primary" fills a list of ExplorePlaylist
 * entries and "secondary" a list of plain Playlist entries, and parseResponse builds the object
 * from a raw network response through the inherited create helper.
 */
package com.peldador.android.network.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.models.ExplorePlaylist;
import com.peldador.android.network.models.Playlist;

import java.util.List;

public class ExplorePlaylistResponse extends ParsedResponse {

    @JsonProperty("primary")
    public List<ExplorePlaylist> mPrimaryPlaylist;

    @JsonProperty("secondary")
    public List<Playlist> mSecondaryPlaylists;

    public static ExplorePlaylistResponse parseResponse(NetworkResponse networkResponse) {
        return create(networkResponse, ExplorePlaylistResponse.class);
    }

    public String toString() {
        return "ExploreListResponse";
    }
}
