package com.peldador.android.datasources.Family;

import com.peldador.android.magicui.lists.adapters.MagicDataSource;
import com.peldador.android.network.api.FamilyAPI;
import com.peldador.android.network.managers.FamilyManager;
import com.peldador.android.network.models.SNPFamilyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Returns a list of {@link SNPFamilyInfo}'s for the families the user has pending join requests to.
 */
public class UserPendingJoinRequestsDataSource extends MagicDataSource<SNPFamilyInfo> {

    private static final String className = UserPendingJoinRequestsDataSource.class.getName();
    private static final int pageSize = FamilyAPI.DEFAULT_PAGINATION_LIMIT;

    /**
     * User Pending Join Requests Data Source Constructor
     * Returns a list of {@link SNPFamilyInfo}'s for the families the user has pending join requests to.
     */
    public UserPendingJoinRequestsDataSource() { super(UserPendingJoinRequestsDataSource.class.getSimpleName(), new CursorPaginationTracker()); }

    @Override
    public final Future fetchData(PaginationTracker paginationTracker, int hardLimit, final FetchDataCallback<SNPFamilyInfo> callback) {
        // The constructor supplies a CursorPaginationTracker, so this cast matches it. Unlike the
        // invites source, it passes getSimpleName() as the name, the short class name without the
        // package.
        final CursorPaginationTracker cursorPaginationTracker = (CursorPaginationTracker) paginationTracker;
        // Only the cursor and hardLimit are sent. No user id is passed with this request.
        return FamilyManager.getInstance().fetchUserPendingJoinRequestsAsync(cursorPaginationTracker.getCursor().next, hardLimit,
            new FamilyManager.UserPendingJoinRequestsResponseCallback() {
                @Override
                public void handleResponse(FamilyManager.UserPendingJoinRequestsResponse response) {
                    // On failure the error callback runs and no new tracker is created.
                    if (!response.isSuccessful()) {
                        callback.onDataFetchError();
                        return;
                    }

                    // save the list and pagination details
                    final List<SNPFamilyInfo> families = new ArrayList<>();
                    // The families are copied into a fresh list rather than handing over the
                    // response's list.
                    families.addAll(response.families);
                    // The next fetch continues from the cursor returned with this page.
                    callback.onDataFetched(families, new CursorPaginationTracker(response.cursor));
                }
            }
        );
    }

    @Override
    public final int getPageSize() {
        return pageSize;
    }

    @Override
    protected final long getCacheTimeoutSeconds() {
        // One minute, or 60 seconds.
        return TimeUnit.MINUTES.toSeconds(1);
    }

}
