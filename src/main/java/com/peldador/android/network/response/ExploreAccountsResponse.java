/*
 * Carries an explore page of recommended accounts. Jackson maps "recAccountIcons" to the icon
 * list, "cursor" to a paging CursorModel and "personal" to a flag, and parseResponse turns a raw
 * network response into this type through the inherited create helper.
 */
package com.peldador.android.network.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.managers.RecommendationManager;
import com.peldador.android.network.models.CursorModel;

import java.util.List;

public class ExploreAccountsResponse extends ParsedResponse {

    @JsonProperty("recAccountIcons")
    public List<RecommendationManager.RecommendedSingersResponse.RecAccountIcon> mAccountIcons;

    @JsonProperty("cursor")
    public CursorModel mCursorModel;

    /**
     * Being a primitive boolean, it holds false unless the reply sets it.
     */
    @JsonProperty("personal")
    public boolean personal;

    public static ExploreAccountsResponse parseResponse(NetworkResponse networkResponse) {
        return create(networkResponse, ExploreAccountsResponse.class);
    }

    public String toString() {
        return "ExploreAccountsResponse";
    }
}
