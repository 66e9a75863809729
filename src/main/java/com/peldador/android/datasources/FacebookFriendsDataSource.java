package com.peldador.android.datasources;

import com.peldador.android.facebook.FacebookFriend;
import com.peldador.android.facebook.FriendFinder;
import com.peldador.android.facebook.MagicFacebook;
import com.peldador.android.magicui.lists.adapters.MagicDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Lists Facebook friends whose active flag is false, and records in a shared status whether any
 * friends exist.
 */
public class FacebookFriendsDataSource extends MagicDataSource<FacebookFriend, MagicDataSource.OffsetPaginationTracker> {
    private static final String className = FacebookFriendsDataSource.class.getName();

    public enum FacebookFriendsOnPeldadorStatus {
        FOLLOWING_ALL,         // no friends to display, but does have friends
        NOT_FOLLOWING_ALL,     // We have friends to display
        /**
         * Set when Facebook returned no friends at all.
         */
        HAS_NONE};

    /**
     * Static, so the status is shared by all instances and stays HAS_NONE until a fetch completes.
     */
    protected static FacebookFriendsOnPeldadorStatus onPeldadorStatus = FacebookFriendsOnPeldadorStatus.HAS_NONE;

    FriendFinder friendFinder;

    public FacebookFriendsDataSource() {
        super(FacebookFriendsDataSource.class.getSimpleName(), new OffsetPaginationTracker());
        friendFinder = new FriendFinder();
    }

    @Override
    public final int getPageSize() {
        return 0;
    }

    /**
     *
     * @param tracker Pagination tracker.
     * @param limit How many items to load.
     * @param callback Callback called when load is complete.
     */
    public final Future fetchData(OffsetPaginationTracker tracker, int limit, final FetchDataCallback<FacebookFriend, OffsetPaginationTracker> callback) {
        // Without a Facebook login no lookup is started; the callback gets an error and nothing
        // else.
        if (!MagicFacebook.getInstance().isLoggedIn()) {
            callback.onDataFetchError();
            return null;
        }

        friendFinder.findFriends(new MagicFacebook.FindFacebookFriendsListener() {
            @Override
            public void errorFetchingFriendsFromFacebook() {
                callback.onDataFetchError();
            }

            @Override
            public void friendsFound(final List<FacebookFriend> allFriends, List<FacebookFriend> followedFriends, boolean hasMoreFriends) {

                // Remove followed friends from allFriends
                List<FacebookFriend> results = new ArrayList<FacebookFriend>();
                for (FacebookFriend friend : allFriends) {
                    // Only friends whose active flag is false are kept.
                    if (!friend.active) {
                        results.add(friend);
                    }
                }
                Collections.sort(results, new FacebookFriend.ComparatorByName());

                // If we haven't found any friends, mark the status as HAS_NONE
                if (allFriends.size() == 0) {
                    onPeldadorStatus = FacebookFriendsOnPeldadorStatus.HAS_NONE;
                } else if (results.size() > 0) {
                    // we have friends to reflect
                    onPeldadorStatus = FacebookFriendsOnPeldadorStatus.NOT_FOLLOWING_ALL;
                } else {
                    // we don't have any friends coming back from facebook that are not
                    // already following on Peldador
                    onPeldadorStatus = FacebookFriendsOnPeldadorStatus.FOLLOWING_ALL;
                }

                // Offset 1 if there are more friends, -1 when finished
                int offset = hasMoreFriends ? 1 : -1;
                // The status is updated before the callback runs, so handlers see the value for
                // this fetch.
                callback.onDataFetched(results, new OffsetPaginationTracker(offset));
            }
        });
        return null;
    }
}
