/*
 * Loads pages of SNPFamilyInfo from FamilyManager in the order chosen by sortType, for display
 * through MagicDataSource. fetchData takes the next-page token from the caller's cursor tracker
 * and asks for hardLimit rows. In the response callback, a failure goes to onDataFetchError. A
 * success goes to onDataFetched along with a new CursorPaginationTracker wrapping the response's
 * cursor, and the caller uses that tracker for the next page. A missing list is logged and
 * replaced by an empty one, so a successful response always reaches onDataFetched.
 */
package com.peldador.android.datasources.Family;

import com.peldador.android.logging.Log;
import com.peldador.android.magicui.lists.adapters.MagicDataSource;
import com.peldador.android.network.api.FamilyAPI;
import com.peldador.android.network.managers.FamilyManager;
import com.peldador.android.network.models.SNPFamilyInfo;

import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Returns a list of {@link com.peldador.android.network.models.SNPFamilyInfo}'s in the order given by
 * the sort type.
 */
public class FamilyInfoListDataSource extends MagicDataSource<SNPFamilyInfo> {

    /**
     * Package-visible; also used as the log tag in handleResponse.
     */
    static final String className = FamilyInfoListDataSource.class.getName();
    private static final int pageSize = FamilyAPI.DEFAULT_PAGINATION_LIMIT;

    /**
     * Sent with every request to pick the server's ordering; this class only reads it.
     */
    private FamilyAPI.FamilySortType sortType;

    /**
     * Family Info List Data Source Constructor
     * Returns a list of {@link com.peldador.android.network.models.SNPFamilyInfo}'s in the order given
     * by the sort type.
     */
    protected FamilyInfoListDataSource() { super(null, null); }

    @Override
    public final Future fetchData(PaginationTracker paginationTracker, int hardLimit, final FetchDataCallback<SNPFamilyInfo> callback) {

        // Only a CursorPaginationTracker is accepted; any other tracker type throws
        // ClassCastException here.
        final CursorPaginationTracker cursorPaginationTracker = (CursorPaginationTracker) paginationTracker;

        // The count sent is the caller's hardLimit, while getPageSize still reports pageSize, so
        // the two numbers can differ.
        return FamilyManager.getInstance().fetchFamilyListAsync(sortType, cursorPaginationTracker.getCursor().next, hardLimit,
            new FamilyManager.FamilyInfoListResponseCallback() {
                @Override
                public void handleResponse(FamilyManager.FamilyInfoListResponse response) {
                    // A failed response produces only an error callback, with no tracker for a
                    // next page.
                    if (!response.isSuccessful()) {
                        callback.onDataFetchError();
                        return;
                    }

                    // save the list and pagination details
                    ArrayList<SNPFamilyInfo> familyInfos;
                    if (response.familyInfos == null) {
                        // The RuntimeException is created only to give the log a stack trace; it
                        // is never thrown.
                        Log.e(className, "handleResponse: null list", new RuntimeException("handleResponse: null list"));
                        // this shouldn't happen, but just in case
                        familyInfos = new ArrayList<>(0);
                    } else {
                        // The response's own ArrayList is passed on without copying, so the
                        // callback receives that same object.
                        familyInfos = response.familyInfos;
                    }

                    // response.cursor becomes the position for the next fetchData call.
                    callback.onDataFetched(familyInfos, new CursorPaginationTracker(response.cursor));
                }
            });
    }

    @Override
    public final int getPageSize() {
        return pageSize;
    }

    @Override
    protected final long getCacheTimeoutSeconds() {
        // One minute, which is 60 seconds.
        return TimeUnit.MINUTES.toSeconds(1);
    }

}
