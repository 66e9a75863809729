/*
 * Carries the topic options for explore: Jackson fills mFeaturedTopics from the JSON "options"
 * array, and parseResponse passes the raw network response with this class to the inherited create
 * helper.
 */
package com.peldador.android.network.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.models.Topic;

import java.util.List;

public class ExploreTopicsResponse extends ParsedResponse {

    @JsonProperty("options")
    public List<Topic> mFeaturedTopics;

    public static ExploreTopicsResponse parseResponse(NetworkResponse networkResponse) {
        return create(networkResponse, ExploreTopicsResponse.class);
    }

    public String toString() {
        return "ExploreTopicsResponse";
    }
}
