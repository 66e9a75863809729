package com.peldador.android.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ParsedResponse;

/**
 *
 * Response for {@link com.peldador.android.network.api.BlurbAPI#getUserBlurb(String)}
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserBlurbResponse extends ParsedResponse {
    @JsonProperty("blurb")
    public String mBlurb;

    /**
     * Parses the reply of the blurb call into this type.
     */
    public static GetUserBlurbResponse create(NetworkResponse networkResponse) {
        return create(networkResponse, GetUserBlurbResponse.class);
    }
}
