/*
 * Loads a family's member list page by page from FamilyManager for MagicDataSource. fetchData
 * sends familyId, the cursor's next token and the caller's hardLimit. In the response callback, a
 * failure goes to onDataFetchError; otherwise the members are copied into a new list and delivered
 * with a CursorPaginationTracker built from response.cursor. The caller hands that tracker back
 * for the following page.
 */
package com.peldador.android.datasources.Family;

import com.peldador.android.magicui.lists.adapters.MagicDataSource;
import com.peldador.android.network.api.FamilyAPI;
import com.peldador.android.network.managers.FamilyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Returns a list of the members of a family
 */
public class FamilyMembersDataSource extends MagicDataSource {

    private static final String className = FamilyMembersDataSource.class.getName();
    private static final int pageSize = FamilyAPI.DEFAULT_PAGINATION_LIMIT;
    /**
     * The family whose members are requested, sent unchanged on each page; this class only reads
     * it.
     */
    private Long familyId;

    /**
     * Family Members Data Source Constructor
     * Returns a list of the members of a family
     */
    protected FamilyMembersDataSource() { super(null, null); }

    @Override
    public final Future fetchData(PaginationTracker paginationTracker, int hardLimit, final FetchDataCallback callback) {
        // A tracker of any other type throws ClassCastException.
        final CursorPaginationTracker cursorPaginationTracker = (CursorPaginationTracker) paginationTracker;
        // The caller's hardLimit sets the request size, not pageSize.
        return FamilyManager.getInstance().fetchFamilyMembersAsync(familyId, cursorPaginationTracker.getCursor().next, hardLimit,
            new FamilyManager.FamilyMembersResponseCallback() {
                @Override
                public void handleResponse(FamilyManager.FamilyMembersResponse response) {
                    // On failure no list or tracker is delivered.
                    if (!response.ok()) {
                        callback.onDataFetchError();
                        return;
                    }

                    // save the list and pagination details
                    final List familyMembers = new ArrayList<>();
                    // Copying gives the callback a list separate from the response's own field.
                    familyMembers.addAll(response.members);
                    // The new tracker's cursor is where the next fetchData call resumes.
                    callback.onDataFetched(familyMembers, new CursorPaginationTracker(response.cursor));
                }
            });
    }

    @Override
    public final int getPageSize() {
        // This value is reported as the page size even though requests are sized by hardLimit.
        return pageSize;
    }

    @Override
    protected final long getCacheTimeoutSeconds() {
        // Cached pages are treated as fresh for 60 seconds.
        return TimeUnit.MINUTES.toSeconds(1);
    }
}
