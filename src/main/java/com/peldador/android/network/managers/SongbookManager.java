/*
 * Fetches the songbook's beat categories from the server and keeps the latest list, and fetches
 * pages of one category's beats. getSongbook and loadSongbook both run fetchSongbook on a
 * background thread. fetchSongbook replaces the kept categories and posts SONGBOOK_UPDATED_EVENT
 * only when the call worked and the body carried a list, so getCategories keeps returning the
 * previous list after a failed load. getCategorySongs parses each page and hands it to its
 * callback without keeping it.
 */
package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.utils.NotificationCenter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * The songbook: the categories of beats the user can rap over and the beats in each.
 */
public class SongbookManager {
    /** Posted when a new songbook has been loaded, with the ACTION SONGBOOK_SYNCED_ACTION (the older store screens read it). */
    public static final String SONGBOOK_UPDATED_EVENT = "SONGBOOK_UPDATED_EVENT";

    /**
     * Created lazily by the synchronized getInstance, so every caller shares one manager and one
     * category list.
     */
    private static SongbookManager instance;

    private final SongbookAPI api;
    /**
     * Volatile because fetchSongbook writes it on a background thread while getCategories reads it
     * from others; it starts empty, so callers get an empty list rather than null before the first
     * load.
     */
    private volatile List<Category> categories = Collections.emptyList();

    public static synchronized SongbookManager getInstance() {
        if (instance == null) {
            instance = new SongbookManager();
        }
        return instance;
    }

    private SongbookManager() {
        api = MagicNetwork.createApi(SongbookAPI.class);
    }

    /** The categories of the last songbook loaded. */
    public List<Category> getCategories() {
        // Returns the stored list itself; each successful load replaces the whole list rather than
        // merging into it.
        return categories;
    }

    /**
     * Fetches the songbook; forceRefresh asks the server not to answer from its cache.
     */
    public Future<?> getSongbook(final Boolean forceRefresh, final GetSongbookResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, fetchSongbook(forceRefresh)));
    }

    /** Loads the songbook again and runs onLoaded when it is in, whether or not it worked. */
    public Future<?> loadSongbook(final Runnable onLoaded) {
        return MagicNetwork.runInBackground(() -> {
            // Always asks the server to skip its cache; the returned response is dropped because
            // fetchSongbook has already stored any new categories.
            fetchSongbook(Boolean.TRUE);
            // The response passed is null and the lambda ignores its argument; onLoaded runs even
            // when the fetch failed, since fetchSongbook's result is not checked here.
            CoreUtil.deliverResponse(response -> onLoaded.run(), null);
        });
    }

    private GetSongbookResponse fetchSongbook(Boolean forceRefresh) {
        GetSongbookResponse response = ManagerResponse.parse(NetworkUtils.executeCall(
                api.getSongbook(new GetSongbookRequest().setForceRefresh(forceRefresh))), GetSongbookResponse.class);
        // A failed call or a body without categories leaves the old list in place, so a bad
        // response never empties the songbook.
        if (response.ok() && response.mCategories != null) {
            categories = response.mCategories;
            NotificationCenter.getInstance().postNotification(SONGBOOK_UPDATED_EVENT, "ACTION", "SONGBOOK_SYNCED_ACTION");
        }
        return response;
    }

    /**
     * One page of a category's beats; the cursor "start" asks for the first page.
     */
    public Future<?> getCategorySongs(final long categoryId, final String cursor, final CategorySongsResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> {
            // The cursor goes to the server unchanged: "start" for the first page, then the next
            // value of the previous page's Cursor.
            NetworkResponse response = NetworkUtils.executeCall(api.getCategorySongs(
                    new CategorySongsRequest().setCategoryId(categoryId).setCursor(cursor)));
            CoreUtil.deliverResponse(callback, ManagerResponse.parse(response, CategorySongsResponse.class));
        });
    }

    interface SongbookAPI {
        @SNP(allowGuest = true)
        @POST("/v2/songbook")
        Call<NetworkResponse> getSongbook(@Body GetSongbookRequest request);

        @SNP(allowGuest = true)
        @POST("/v2/songbook/category/songs")
        Call<NetworkResponse> getCategorySongs(@Body CategorySongsRequest request);
    }

    static class GetSongbookRequest extends SnpRequest {
        public Boolean forceRefresh;

        GetSongbookRequest setForceRefresh(Boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
            return this;
        }
    }

    static class CategorySongsRequest extends SnpRequest {
        public Long categoryId;
        public String cursor;

        /**
         * Takes a primitive long, so a request built through this setter always carries a category
         * id.
         */
        CategorySongsRequest setCategoryId(long categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        CategorySongsRequest setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category {
        @JsonProperty("id")
        public long id;
        @JsonProperty("displayName")
        public String displayName;
    }

    /** A beat of a category, as the songbook lists it. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RecArrangementVersionLite {
        @JsonProperty("arrVersionLite")
        public ArrangementVersionLite mArrVersionLite;
    }

    /** Where the next page starts; next is null after the last page. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Cursor {
        @JsonProperty("next")
        public String next;
        @JsonProperty("hasNext")
        public boolean hasNext;
    }

    public static class GetSongbookResponse extends ManagerResponse {
        @JsonProperty("categories")
        public List<Category> mCategories;
    }

    public interface GetSongbookResponseCallback extends ResponseInterface<GetSongbookResponse> {
        void handleResponse(GetSongbookResponse response);
    }

    public static class CategorySongsResponse extends ManagerResponse {
        @JsonProperty("songs")
        public List<RecArrangementVersionLite> mSongs = Collections.emptyList();
        @JsonProperty("cursor")
        public Cursor mCursor = new Cursor();
    }

    public interface CategorySongsResponseCallback extends ResponseInterface<CategorySongsResponse> {
        void handleResponse(CategorySongsResponse response);
    }
}
