package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.api.RecommendationAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.CompositionLite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * What the server recommends to the user, such as the searches trending now.
 */
public class RecommendationManager {
    private static RecommendationManager instance;

    private final RecommendationAPI api;

    public static synchronized RecommendationManager getInstance() {
        if (instance == null) {
            instance = new RecommendationManager();
        }
        return instance;
    }

    private RecommendationManager() {
        api = MagicNetwork.createApi(RecommendationAPI.class);
    }

    /** Fetches the trending searches in the background; the callback gets them on the main thread. */
    public Future<?> getRecommendedTrendings(final GetRecommendedTrendingsCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, ParsedResponse.create(
                NetworkUtils.executeCall(api.getRecommendedTrendings(new SnpRequest())), RecommendedTrendingsResponse.class)));
    }

    public interface GetRecommendedTrendingsCallback extends ResponseInterface<RecommendedTrendingsResponse> {
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RecommendedTrendingsResponse extends ParsedResponse {
        @JsonProperty("trendingSearches")
        public List<TrendingSearch> mTrendingSearches = new ArrayList<>();

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TrendingSearch {
            @JsonProperty("term")
            public String mTrendingTerm;
        }
    }

    /** The singers the server recommends; the explore screen's accounts come in the same form. */
    public static class RecommendedSingersResponse extends ParsedResponse {
        /** A recommended account. */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class RecAccountIcon extends AccountIcon {
        }
    }

    /** The songs the server recommends; the chosen topics' songs come in the same form. */
    public static class RecommendedCompsResponse extends ParsedResponse {
        /** A recommended song. */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class RecCompositionLite extends CompositionLite {
        }
    }
}
