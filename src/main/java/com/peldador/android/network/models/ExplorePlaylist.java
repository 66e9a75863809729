package com.peldador.android.network.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A playlist of the explore screen's primary row, as the server sends it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExplorePlaylist {
}
