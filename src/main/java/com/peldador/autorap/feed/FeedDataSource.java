package com.peldador.autorap.feed;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.magicui.lists.adapters.MagicDataSource;
import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.models.CursorModel;
import com.peldador.android.network.models.FeedListItem;
import com.peldador.android.network.models.PerformanceV2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.function.Consumer;

/**
 * Pages through a performance feed with a server cursor, the way FamilyFeedDataSource pages the
 * family feed. Each answer moves {@link #cursor()} on, so the next fetch continues after it.
 */
public class FeedDataSource {

    public enum FeedType {
        MIXED
    }

    private static final int pageSize = 20;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final PerformancesAPI api = MagicNetwork.createApi(PerformancesAPI.class);
    private final FeedType feedType;
    private CursorModel cursor = CursorModel.createCursorModel();

    public FeedDataSource(FeedType feedType) {
        this.feedType = feedType;
    }

    /** The cursor of the last page received; a fresh one before the first. */
    public CursorModel cursor() {
        return cursor;
    }

    /**
     * Fetches the page after {@code cursor}. The callback gets the page's items and a tracker
     * holding the answer's cursor, or onDataFetchError when the request fails.
     */
    public Future<?> fetch(final MagicDataSource.CursorPaginationTracker<FeedListItem> tracker, final CursorModel cursor,
                           final MagicDataSource.FetchDataCallback<FeedListItem, MagicDataSource.CursorPaginationTracker<FeedListItem>> callback) {
        final CursorModel from = cursor != null ? cursor : tracker.getCursor();
        return MagicNetwork.runInBackground(() -> {
            FeedRequest request = new FeedRequest();
            request.feedType = feedType.name();
            request.cursor = from != null ? from.next : CursorModel.START;
            request.limit = pageSize;
            FeedResponse response = ParsedResponse.create(NetworkUtils.executeCall(api.getPerformancesByFeed(request)), FeedResponse.class);
            if (response == null || !response.ok()) {
                mainHandler.post(callback::onDataFetchError);
                return;
            }
            List<FeedListItem> items = new ArrayList<>();
            if (response.feedItems != null) {
                items.addAll(response.feedItems);
            }
            if (response.cursor != null) {
                FeedDataSource.this.cursor = response.cursor;
            }
            final MagicDataSource.CursorPaginationTracker<FeedListItem> next = new MagicDataSource.CursorPaginationTracker<>(FeedDataSource.this.cursor);
            // Delivered on the main thread, as the managers deliver their answers.
            mainHandler.post(() -> callback.onDataFetched(items, next));
        });
    }

    /** Loads one performance; the callback gets null when it cannot be loaded. */
    public static void fetchPerformance(String performanceKey, final Consumer<PerformanceV2> callback) {
        PerformanceManager.getInstance().getPerformance(performanceKey, response ->
                callback.accept(response.ok() ? response.mPerformance : null));
    }

    /** The feed request with the cursor and page size of a cursor-paged list. */
    static class FeedRequest extends PerformancesAPI.GetPerformancesByFeedRequest {
        public String feedType;
        public String cursor;
        public Integer limit;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FeedResponse extends ParsedResponse {
        @JsonProperty("cursor")
        public CursorModel cursor;

        @JsonProperty("feedItems")
        public ArrayList<FeedListItem> feedItems;
    }
}
