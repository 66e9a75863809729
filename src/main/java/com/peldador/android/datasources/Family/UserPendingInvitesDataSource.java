/*
 * Loads the families that hold pending invites for the user, one page at a time through
 * FamilyManager. Unlike the family data sources, its public constructor gives the superclass the
 * class name and a new CursorPaginationTracker, so loading starts from a fresh cursor. Each
 * fetchData call sends only the cursor's next token and hardLimit, with no id field. The response
 * callback reports failure through onDataFetchError, or delivers a copied list with a new tracker
 * wrapping response.cursor for the next call.
 */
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
 * Returns a list of {@link SNPFamilyInfo}'s for the families with pending invites for the user.
 */
public class UserPendingInvitesDataSource extends MagicDataSource<SNPFamilyInfo> {

    /**
     * The superclass receives its own getName() call made in the constructor, not this field.
     */
    private static final String className = UserPendingInvitesDataSource.class.getName();
    /**
     * Returned by getPageSize; requests are sized by hardLimit instead.
     */
    private static final int pageSize = FamilyAPI.DEFAULT_PAGINATION_LIMIT;

    /**
     * User Pending Invites Data Source Constructor.
     * Returns a list of {@link SNPFamilyInfo}'s for the families with pending invites for the user.
     */
    public UserPendingInvitesDataSource() { super(UserPendingInvitesDataSource.class.getName(), new CursorPaginationTracker()); }

    @Override
    public final Future fetchData(PaginationTracker paginationTracker, int hardLimit, final FetchDataCallback<SNPFamilyInfo> callback) {
        // A tracker that is not a CursorPaginationTracker throws ClassCastException.
        final CursorPaginationTracker cursorPaginationTracker = (CursorPaginationTracker) paginationTracker;
        // No user or family id is passed, only the cursor token and the caller's hardLimit.
        return FamilyManager.getInstance().fetchUserPendingInvitesAsync(cursorPaginationTracker.getCursor().next, hardLimit,
            new FamilyManager.UserPendingInvitesResponseCallback() {
                @Override
                public void handleResponse(FamilyManager.UserPendingInvitesResponse response) {
                    // On failure no list or tracker is delivered.
                    if (!response.isSuccessful()) {
                        callback.onDataFetchError();
                        return;
                    }

                    // save the list and pagination details
                    final List<SNPFamilyInfo> families = new ArrayList<>();
                    // The families are copied into a new list, so the callback does not hold the
                    // response's field.
                    families.addAll(response.families);
                    // response.cursor positions the next fetchData call.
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
        // Results stay fresh for 60 seconds.
        return TimeUnit.MINUTES.toSeconds(1);
    }
}
