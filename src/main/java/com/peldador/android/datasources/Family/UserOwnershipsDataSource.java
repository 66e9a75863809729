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
 * Returns a list of {@link SNPFamilyInfo}'s which represents all the families the user with the
 * supplied id has owned.
 */
public class UserOwnershipsDataSource extends MagicDataSource<SNPFamilyInfo> {

    private static final String className = UserOwnershipsDataSource.class.getName();
    private static final int pageSize = FamilyAPI.DEFAULT_PAGINATION_LIMIT;
    private Long userId;

    /**
     * User Ownership Data Source Constructor.
     * Returns a list of {@link SNPFamilyInfo}'s which represents all the families the user with the
     * supplied id has owned.
     */
    protected UserOwnershipsDataSource() { super(null, null); }

    @Override
    public final Future fetchData(PaginationTracker paginationTracker, int hardLimit, final FetchDataCallback<SNPFamilyInfo> callback) {
        // The tracker must be a CursorPaginationTracker, or this cast throws ClassCastException.
        final CursorPaginationTracker cursorPaginationTracker = (CursorPaginationTracker) paginationTracker;
        // The userId field chooses whose owned families are listed. Cursor and hardLimit select
        // the page.
        return FamilyManager.getInstance().fetchUserOwnershipsAsync(userId, cursorPaginationTracker.getCursor().next, hardLimit,
            new FamilyManager.UserOwnershipsResponseCallback() {
                @Override
                public void handleResponse(FamilyManager.UserOwnershipsResponse response) {
                    // On failure the error callback runs and no items or cursor are delivered.
                    if (!response.isSuccessful()) {
                        callback.onDataFetchError();
                        return;
                    }

                    // A fresh list is built so the delivered page does not share the response's
                    // list.
                    final List<SNPFamilyInfo> familyInfos = new ArrayList<>();
                    familyInfos.addAll(response.familyInfos);
                    // The next fetch starts from the cursor returned with this page.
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
        // One minute, or 60 seconds.
        return TimeUnit.MINUTES.toSeconds(1);
    }
}
