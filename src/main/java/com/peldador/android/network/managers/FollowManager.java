/*
 * Keeps the signed-in user's follow state for other accounts in memory, and uses the social API to
 * change and refresh it. Two synchronized sets hold what is known locally: follow and unfollow
 * move an id from one set to the other, and isFollowing answers only from these sets.
 * refreshFollowStates asks the server only about ids found in neither set. toggleFollow sends an
 * add or remove request in the background, then updates the sets, calls a listener and posts a
 * notification. FollowListDataSource loads an account's followee list, attaches app usage,
 * refreshes follow states, orders and caches the result; FollowersByActivenessDataSource pages
 * followers by cursor.
 */
package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.peldador.android.magicui.lists.adapters.MagicDataSource;
import com.peldador.android.network.api.SocialAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.models.AccountApps;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.ActivenessAccount;
import com.peldador.android.network.models.CursorModel;
import com.peldador.android.utils.JsonUtils;
import com.peldador.android.utils.NotificationCenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Future;

/**
 * Single Instance Manager to handle follow state updates
 *
 */
public class FollowManager {
    /**
     * private class constructor
     */
    private FollowManager() {
        MagicNetwork.getInstance();
        // socialApi is shared by every request in this file, including those the nested data
        // sources make through manager.socialApi.
        socialApi = MagicNetwork.createApi(SocialAPI.class);
    }

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static FollowManager getInstance() {
        if (instance == null)
            instance = new FollowManager();
        return instance;
    }

    /**
     * Is the current user following this accountId?
     */
    public final boolean isFollowing(long accountId) {
        // An id in unfollowedIds reads as not followed even if followingIds still holds it. An id
        // in neither set also reads as not followed, which is why refreshFollowStates asks the
        // server about such ids.
        return !unfollowedIds.contains(accountId) && followingIds.contains(accountId);
    }

    /**
     * Unfollow an accountId.
     */
    public final void unfollow(long accountId) {
        // Passes true, so the signed-in user's followee list is refetched after the local change.
        unfollowLocal(accountId, true);
    }

    /**
     * Unfollow an accountId, locally
     */
    public final void unfollowLocal(long accountId, boolean fetchListFromServer) {
        // After these two steps the id is in unfollowedIds only, so isFollowing returns false for
        // it at once, before any server round trip.
        followingIds.remove(accountId);
        unfollowedIds.add(accountId);

        // When false, only the two sets change. The refresh paths below pass false so a batch of
        // ids does not start one list fetch per id.
        if (fetchListFromServer) {
            UserManager um = UserManager.getInstance();
            long personalAccountId = um.getAccountId();

            // Built for the signed-in account with a null callback, so no caller is told when this
            // refresh ends.
            FollowListDataSource fds = new FollowListDataSource(personalAccountId, null);
            fds.refresh();
        }
    }

    /**
     * Follow an accountId.
     */
    public final void follow(long accountId) {
        followLocal(accountId, true);
    }

    /**
     * Follow an accountId, locally
     */
    public final void followLocal(long accountId, boolean fetchListFromServer) {
        // The mirror of unfollowLocal: the id ends up in followingIds only, so isFollowing returns
        // true for it.
        followingIds.add(accountId);
        unfollowedIds.remove(accountId);

        if (fetchListFromServer) {
            UserManager um = UserManager.getInstance();
            long personalAccountId = um.getAccountId();

            // The same refetch as in unfollowLocal, so the cached followee list catches up with
            // the change.
            FollowListDataSource fds = new FollowListDataSource(personalAccountId, null);
            fds.refresh();
        }
    }

    /**
     * Update current state for given list of accountIds
     */
    public final void refreshFollowStates(Collection<Long> collection, Runnable onCompleteRunnable) {
        // Copies the input so the caller's collection is never changed. Ids already known in
        // either set are then dropped. For input {1, 2, 3}, with 1 followed and 2 unfollowed, only
        // {3} is sent.
        HashSet<Long> newIdsToCheck = new HashSet<>(collection);
        // This is the same set object as newIdsToCheck, so the request carries the filtered ids
        // and not the full input.
        final Collection<Long> accountIds = newIdsToCheck;
        // Each block locks the synchronized set while removeAll iterates it, because a
        // Collections.synchronizedSet must be locked by hand during iteration.
        synchronized (followingIds) {
            newIdsToCheck.removeAll(followingIds);
        }
        synchronized (unfollowedIds) {
            newIdsToCheck.removeAll(unfollowedIds);
        }

        // With nothing to ask, the callback runs right away on the caller's thread. Otherwise it
        // runs later, inside the runnable passed to MagicNetwork.runInBackground.
        if (newIdsToCheck.size() == 0) {
            // no accountIds to check, run onComplete runnable and return
            if (onCompleteRunnable != null) {
                onCompleteRunnable.run();
            }
            return;
        }

        // The request and the set updates happen off the calling thread, and onCompleteRunnable
        // then runs on that background thread.
        MagicNetwork.runInBackground(new Runnable() {
            @Override
            public void run() {
                SocialAPI.IsFollowingAccountIdsRequest request = new SocialAPI.IsFollowingAccountIdsRequest().setAccountIds(accountIds);
                // The request carries only the unknown ids. The response is read as two arrays,
                // "following" and "notFollowing".
                NetworkResponse r = NetworkUtils.executeCall(socialApi.isFollowingAccountIds(request));

                // On a failed response neither set changes, yet the callback below still runs, so
                // reaching it does not mean the states were fetched.
                if (r.ok()) {
                    for (Long accountId : parseAccountIds(r, "following")) {
                        // Passes false so each id only updates the sets and starts no list
                        // refetch.
                        followLocal(accountId, false);
                    }

                    for (Long accountId : parseAccountIds(r, "notFollowing")) {
                        unfollowLocal(accountId, false);
                    }
                }

                if (onCompleteRunnable != null) {
                    onCompleteRunnable.run();
                }
            }
        });
    }

    /**
     * The current state is read once, before the request, and decides whether the id is added or
     * removed. The listener receives newFollowing as the negation of that earlier state even when
     * the call failed, so it must check success.
     */
    public final void toggleFollow(final Long accountId, final ToggleFollowStateListener toggleFollowStateListener) {
        final boolean following = getInstance().isFollowing(accountId);

        MagicNetwork.runInBackground(new Runnable() {
            @Override
            public void run() {
                NetworkResponse response;
                // Each request carries both lists: the single id in one and an empty list in the
                // other.
                if (following) {
                    response = NetworkUtils.executeCall(
                            socialApi.updateFollowees(
                                    new SocialAPI.UpdateFolloweesRequest()
                                            .setRemove(Collections.singletonList(accountId))
                                            .setAdd(new ArrayList<Long>())
                                            .setContextAndName("APP", null)));
                } else {
                    response = NetworkUtils.executeCall(
                            socialApi.updateFollowees(
                                    new SocialAPI.UpdateFolloweesRequest()
                                            .setAdd(Collections.singletonList(accountId))
                                            .setRemove(new ArrayList<Long>())
                                            .setContextAndName("APP", null)));
                }

                // A null response counts as neither success nor blocked. Code 0 is success, and
                // code 2004 is passed to the listener as serverConflict.
                final boolean success = response != null && response.code == 0;
                final boolean blocked = response != null && response.code == 2004;

                // The local sets change only on success. unfollow and follow also pass true, so a
                // success starts a refetch of the signed-in user's followee list.
                if (success) {
                    if (following) {
                        getInstance().unfollow(accountId);
                    } else {
                        getInstance().follow(accountId);
                    }
                }

                // The listener runs on the background thread, and the FOLLOW_STATE_CHANGED
                // notification that follows is posted after every request, successful or not.
                if (toggleFollowStateListener != null) {
                    toggleFollowStateListener.onFollowStateChanged(success, !following, blocked);
                }

                // send notification
                NotificationCenter.getInstance().postNotification("FOLLOW_STATE_CHANGED", "FOLLOW_STATE_ACCOUNT", accountId);
            }
        });
    }

    /**
     * Indexes the app lists by accountId, then appends each matching entry's apps to the icon's
     * appsUsed. If two entries share an accountId, the later one wins. Icons with no entry are
     * left unchanged. For example, apps {7: [a, b]} and icons 7 and 9 give icon 7 the apps a and
     * b, and icon 9 none.
     */
    protected static void attachAppsToIcons(List<AccountIcon> accountIcons, List<AccountApps> accountApps) {
        HashMap<Long, AccountApps> accountIdAppsMap = new HashMap<>();
        for (AccountApps accountApp : accountApps) {
            accountIdAppsMap.put(accountApp.accountId, accountApp);
        }

        for (AccountIcon accountIcon : accountIcons) {
            AccountApps appUsage = accountIdAppsMap.get(accountIcon.accountId);
            if (appUsage != null) {
                List<String> accountApps1 = appUsage.apps;
                accountIcon.appsUsed.addAll(accountApps1);
            }
        }
    }

    /**
     * Returns an empty list for a failed response or a missing data node. Otherwise each element
     * of the array under accountIdTag is converted with asLong, so data {"following": [5, 7]} read
     * with tag "following" gives [5, 7].
     */
    public static List<Long> parseAccountIds(NetworkResponse response, String accountIdTag) {
        if (!response.ok()) {
            return new ArrayList<>();
        }

        JsonNode node = response.mDataNode;
        if (node == null) {
            return new ArrayList<>();
        }

        ArrayList<Long> accountIdList = new ArrayList<>();
        JsonNode acctIdArray = node.get(accountIdTag);
        for (JsonNode accountIdJson : acctIdArray) {
            // Jackson's asLong also parses numeric text, so ids sent as strings still convert.
            accountIdList.add(accountIdJson.asLong());
        }

        return accountIdList;
    }

    /**
     * Answers the callback either later, through the data source's fetch, or at once with the
     * items the data source already holds.
     */
    public static void fetchFollowees(FolloweesResponseCallback callback) {
        UserManager um = UserManager.getInstance();
        long personalAccountId = um.getAccountId();

        FollowListDataSource fds = new FollowListDataSource(personalAccountId, callback);
        // fds.l() is called only in state NONE, and the callback is then answered through the data
        // source when the page is fetched. When no fetch runs (the list came from the cache, or in
        // any other state) the callback is answered at once, using the icons the data source holds.
        if (fds.getDataState() == MagicDataSource.DataState.NONE) {
            fds.fetchNextPage();
        }
        if (!fds.isFetching()) {
            // Builds a success response around the held icons. mTotalFollowees and mAccountApps
            // are not filled in on this path.
            FolloweesResponse response = FolloweesResponse.parseResponse(NetworkResponse.success());
            response.mFollowees = fds.getAccountIcons();

            callback.handleResponse(response);
        }
    }

    /**
     * serverConflict carries the blocked flag, true only when the update response code was 2004.
     */
    public interface ToggleFollowStateListener {
        void onFollowStateChanged(boolean success, boolean newFollowing, boolean serverConflict);
    }

    public interface FolloweesResponseCallback extends ResponseInterface<FolloweesResponse> {
        void handleResponse(FolloweesResponse response);
    }

    public interface FollowersResponseCallback extends ResponseInterface<FollowersResponse> {
        void handleResponse(FollowersResponse response);
    }

    public interface FollowersByActivenessResponseCallback extends ResponseInterface<FollowersByActivenessResponse> {
        public void handleResponse(FollowersByActivenessResponse response);
    }

    /**
     * ignoreUnknown lets the server add fields without breaking parsing. The three annotated
     * fields map the "followees", "totalFollowees" and "accountApps" keys.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FolloweesResponse extends ParsedResponse {
        @JsonProperty("followees")
        public List<AccountIcon> mFollowees;

        @JsonProperty("totalFollowees")
        public int mTotalFollowees;

        @JsonProperty("accountApps")
        public List<AccountApps> mAccountApps;

        /**
         * Parsing goes through ParsedResponse.create, and callers check ok() before reading the
         * lists.
         */
        public static FolloweesResponse parseResponse(NetworkResponse r) {
            return create(r, FolloweesResponse.class);
        }

        @Override
        public String toString() {
            return "FolloweesResponse [mResponse=" + mResponse + ", mFollowees=" + mFollowees + ", mAccountApps=" + mAccountApps + ", mTotalFollowees=" + mTotalFollowees + "]";
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FollowersByActivenessResponse extends ParsedResponse {
        @JsonProperty("followers")
        public List<ActivenessAccount> mActivenessAccounts;

        @JsonProperty("cursor")
        public CursorModel mCursor;

        static FollowersByActivenessResponse parseResponse(NetworkResponse r) {
            return create(r, FollowersByActivenessResponse.class);
        }

        @Override
        public String toString() {
            // Prints only the wrapped response, not the account list or the cursor.
            return "FollowersByActivenessResponse [mResponse=" + mResponse + "]";
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FollowersResponse extends ParsedResponse {
        @JsonProperty("followers")
        public List<AccountIcon> mFollowers;

        @JsonProperty("accountApps")
        public List<AccountApps> mAccountApps;

        @JsonProperty("totalFollowers")
        public int mTotalFollowers;

        static FollowersResponse parseResponse(NetworkResponse r) {
            return create(r, FollowersResponse.class);
        }

        @Override
        public String toString() {
            return "FollowersResponse [mResponse=" + mResponse + ", mFollowers=" + mFollowers + ", mAccountApps=" + mAccountApps + ", mTotalFollowers=" + mTotalFollowers + "]";
        }
    }

    /**
     * Loads a whole follow list in one fetch, partitions it by app usage and caches it together
     * with the two partition sizes.
     */
    public static class FollowListDataSource extends MagicDataSource {

        /**
         * The account whose list is loaded. This may be any account, not only the signed-in user.
         */
        private long accountId;
        FollowersResponseCallback followersCallback;
        FolloweesResponseCallback followeesCallback;
        /**
         * Number of icons placed first because they passed the app check. otherCount counts the
         * rest. Both are stored with the cached items.
         */
        int followingCount;
        int otherCount;
        /**
         * 1 selects the followees branch of fetchData, 0 the followers branch. The constructor
         * sets 1.
         */
        int listType;

        public FollowListDataSource(long accountId, FolloweesResponseCallback callback) {
            // The cache key is the class name, the marker "**1**" and the account id, so each
            // account's followee list has its own cache entry.
            super(FollowManager.class.getName() + "**1**" + accountId,
                    new MagicDataSource.OffsetPaginationTracker());
            this.listType = 1; // followees
            this.accountId = accountId;
            this.followersCallback = null;
            this.followeesCallback = callback;
        }

        /** The list comes in one piece, so the page size only names how many a page would hold. */
        @Override
        public final int getPageSize() {
            return 25;
        }

        @Override
        protected final synchronized void saveToCache() {
            // Nothing is cached while getCacheTimeoutSeconds() is 0. The timeout passed is that times 1000, so a value of
            // 300 gives 300000 ms. An existing item is reused, and its stored counts are
            // updated.
            String key = getCacheKey();
            if (key != null && getCacheTimeoutSeconds() != 0) {
                MagicDataSource.CacheItem item = cache.get(key);
                if (item == null) {
                    // A new item records the counts as they stand when the list is first cached.
                    item = new FollowListCacheItem(key, getCacheTimeoutSeconds() * 1000, followingCount, otherCount);
                    cache.put(key, item);
                } else if (item instanceof FollowListCacheItem) {
                    ((FollowListCacheItem) item).followingCount = followingCount;
                    ((FollowListCacheItem) item).otherCount = otherCount;
                }
                // Rewinds item.parcel to position 0 before it is written.
                item.parcel.setDataPosition(0);
                // writeItems serializes the current item list into the rewound parcel, so old
                // contents are overwritten from the start.
                writeItems(item.parcel);
            }

        }

        @Override
        protected final boolean loadFromCache() {
            String key = getCacheKey();
            if (key == null) {
                return false;
            }

            boolean success = false;
            // The cast relies on saveToCache creating only FollowListCacheItem entries for new
            // keys.
            FollowListCacheItem item = (FollowListCacheItem) cache.get(key);

            if (item != null) {
                // double-check it's not stale
                synchronized (key) {
                    if (item.isExpired()) {
                        // An expired entry is dropped and false is returned, so the caller falls
                        // back to a fetch.
                        cache.remove(key);
                    } else {
                        item.parcel.setDataPosition(0);
                        // The parcel is rewound before reading because saveToCache leaves its
                        // position at the end of what was written.
                        readItems(item.parcel);

                        followingCount = item.followingCount;
                        otherCount = item.otherCount;

                        success = true;
                    }
                }
                // The tracker built with -1 is the same one fetchData passes after a full load,
                // marking that no further page exists.
                if (success) {
                    // have all data, not going to make a cloud call
                    deliverCachedItems(new MagicDataSource.OffsetPaginationTracker(-1));
                }
            }
            return success;
        }

        public final List<AccountIcon> getAccountIcons() {
            // Returns a read-only view over the live item list, not a copy, so it shows later
            // changes to the items.
            return Collections.unmodifiableList(getMutableItems());
        }

        @Override
        public final Future fetchData(final MagicDataSource.PaginationTracker currentPaginationTracker, int numItems, final FetchDataCallback callback) {
            if (this.listType == 0) {
                // Followers
                final FollowManager manager = FollowManager.getInstance();
                // On failure the failed response goes to followersCallback and the fetch is then
                // reported as an error, so the optional callback is told before the data source
                // is.
                final FollowersResponseCallback followersResponseCallback = new FollowersResponseCallback() {
                    public void handleResponse(final FollowersResponse r) {
                        if (!r.ok()) {
                            if (followersCallback != null) {
                                followersCallback.handleResponse(r);
                            }

                            callback.onDataFetchError();
                        } else {
                            final FollowersResponse followersResponse = r;
                            final FolloweesResponse followeesResponse = null;
                            final List<AccountIcon> icons = (listType == 0) ? followersResponse.mFollowers : followeesResponse.mFollowees;

                            List<Long> accountIds = new ArrayList<>();
                            // Collects the listed ids so their follow state can be refreshed in
                            // one request.
                            for (AccountIcon icon : icons) {
                                accountIds.add(icon.accountId);
                            }

                            // Get the up-to-date follow states for this list from server, before returning the result
                            FollowManager.getInstance().refreshFollowStates(accountIds, new Runnable() {
                                public void run() {
                                    ArrayList<AccountIcon> followingAccounts = new ArrayList<>();
                                    ArrayList<AccountIcon> rest = new ArrayList<>();

                                    // accounts passing the check against the current app settings come first
                                    for (AccountIcon icon : icons) {
                                        // An icon goes first when usesAnyApp matches the app
                                        // family the network delegate returns; every other icon
                                        // goes into rest.
                                        if (icon.usesAnyApp(MagicNetwork.delegate().getAppsInFamily())) {
                                            followingAccounts.add(icon);
                                        } else {
                                            rest.add(icon);
                                        }
                                    }
                                    // Each group is sorted by handle on its own, so matching
                                    // accounts stay ahead. For example, 3 matching and 5 other
                                    // icons give followingCount 3, otherCount 5 and one ordered
                                    // list of 8.
                                    Collections.sort(followingAccounts, new AccountIcon.AccountIconComparatorByHandle());
                                    Collections.sort(rest, new AccountIcon.AccountIconComparatorByHandle());

                                    followingCount = followingAccounts.size();
                                    otherCount = rest.size();

                                    // The merged list is delivered as a single page with tracker
                                    // -1, marking the end of the list.
                                    followingAccounts.addAll(rest);

                                    if (listType == 0) {
                                        if (followersCallback != null) {
                                            followersCallback.handleResponse(followersResponse);
                                        }
                                    } else {
                                        if (followeesCallback != null) {
                                            followeesCallback.handleResponse(followeesResponse);
                                        }
                                    }

                                    // complete fetch data request
                                    callback.onDataFetched(followingAccounts, new OffsetPaginationTracker(-1));
                                }
                            });
                        }
                    }
                };
                // The HTTP call runs in the background, and the parsed result is handed to the
                // handler above through CoreUtil.deliverResponse.
                MagicNetwork.runInBackground(new Runnable() {
                    public void run() {
                        // add app info to account icons list
                        NetworkResponse response = NetworkUtils.executeCall(manager.socialApi.getFollowers(new SocialAPI.GetFollowersRequest()
                                .setAccountId(accountId)));
                        FollowersResponse followersResponse = FollowersResponse.parseResponse(response);
                        if (followersResponse.ok()) {
                            // App usage is attached only when the parse succeeded, so the follower
                            // list exists before the handler reads it.
                            FollowManager.attachAppsToIcons(followersResponse.mFollowers, followersResponse.mAccountApps);
                        }

                        CoreUtil.deliverResponse(followersResponseCallback, followersResponse);
                    }
                });
            } else {
                // Followees
                final FollowManager manager = FollowManager.getInstance();
                // While a followee fetch is running, a second request reports a fetch error to its
                // callback and returns null.
                if (manager.isFetchingFollowees) {
                    callback.onDataFetchError();
                    return null;
                } else {
                    // Set before the background request and cleared after it whether the call
                    // succeeds or fails, so the guard above holds only while one request is in
                    // flight. The flag is shared by every FollowListDataSource.
                    manager.isFetchingFollowees = true;
                }

                final FolloweesResponseCallback followeesResponseCallback = new FolloweesResponseCallback() {
                    public void handleResponse(final FolloweesResponse r) {
                        // The followees counterpart of the handler above: the failure goes to
                        // followeesCallback first, then the fetch is reported as an error.
                        if (!r.ok()) {
                            if (followeesCallback != null) {
                                followeesCallback.handleResponse(r);
                            }

                            callback.onDataFetchError();
                        } else {
                            final FollowersResponse followersResponse = null;
                            final FolloweesResponse followeesResponse = r;
                            final List<AccountIcon> icons = (listType == 0) ? followersResponse.mFollowers : followeesResponse.mFollowees;

                            List<Long> accountIds = new ArrayList<>();
                            for (AccountIcon icon : icons) {
                                accountIds.add(icon.accountId);
                            }

                            // Get the up-to-date follow states for this list from server, before returning the result
                            FollowManager.getInstance().refreshFollowStates(accountIds, new Runnable() {
                                public void run() {
                                    ArrayList<AccountIcon> followingAccounts = new ArrayList<>();
                                    ArrayList<AccountIcon> rest = new ArrayList<>();

                                    // accounts passing the check against the current app settings come first
                                    for (AccountIcon icon : icons) {
                                        // The same partition and sort as in the followers branch,
                                        // and it also sets the counts saved with the cached list.
                                        if (icon.usesAnyApp(MagicNetwork.delegate().getAppsInFamily())) {
                                            followingAccounts.add(icon);
                                        } else {
                                            rest.add(icon);
                                        }
                                    }
                                    Collections.sort(followingAccounts, new AccountIcon.AccountIconComparatorByHandle());
                                    Collections.sort(rest, new AccountIcon.AccountIconComparatorByHandle());

                                    followingCount = followingAccounts.size();
                                    otherCount = rest.size();

                                    followingAccounts.addAll(rest);

                                    if (listType == 0) {
                                        if (followersCallback != null) {
                                            followersCallback.handleResponse(followersResponse);
                                        }
                                    } else {
                                        if (followeesCallback != null) {
                                            followeesCallback.handleResponse(followeesResponse);
                                        }
                                    }

                                    // complete fetch data request
                                    callback.onDataFetched(followingAccounts, new OffsetPaginationTracker(-1));
                                }
                            });
                        }
                    }
                };

                MagicNetwork.runInBackground(new Runnable() {
                    public void run() {
                        // add app info to account icons list
                        NetworkResponse response = NetworkUtils.executeCall(manager.socialApi.getFollowees(new SocialAPI.GetFolloweesRequest()
                                .setAccountId(accountId)));
                        // Apps are attached before delivery so the handler sees each icon's
                        // appsUsed filled.
                        FolloweesResponse followeesResponse = FolloweesResponse.parseResponse(response);
                        if (followeesResponse.ok()) {
                            FollowManager.attachAppsToIcons(followeesResponse.mFollowees, followeesResponse.mAccountApps);

                            final long forAccountIdKey = accountId;
                            final long currUserId = UserManager.getInstance().getAccountId();
                            // Only the signed-in user's own list feeds followingIds. Ids are added
                            // here but never removed, and unfollowedIds is left alone, so an id
                            // present in both sets still reads as not followed.
                            if (forAccountIdKey == currUserId) {
                                // update cached set of account ids that the current user is following
                                List<AccountIcon> followees = followeesResponse.mFollowees;
                                for (AccountIcon followee : followees) {
                                    manager.followingIds.add(followee.accountId);
                                }

                                // Posted only after the signed-in user's followee ids have been
                                // added.
                                NotificationCenter.getInstance().postNotification("PERSONAL_FOLLOW_INFO_UPDATED_EVENT");
                            }
                        }
                        // Cleared before the response is delivered, so a fetch started from the
                        // handler is not refused by the guard.
                        manager.isFetchingFollowees = false;
                        CoreUtil.deliverResponse(followeesResponseCallback, followeesResponse);
                    }
                });
            }
            return null;
        }

        /**
         * Stores the two partition counts next to the cached parcel so loadFromCache can restore
         * them with the items.
         */
        protected static class FollowListCacheItem extends MagicDataSource.CacheItem {
            protected int followingCount;
            protected int otherCount;

            protected FollowListCacheItem(String cacheKey, long timeoutMS, int followingCount, int otherCount) {
                super(cacheKey, timeoutMS);

                this.followingCount = followingCount;
                this.otherCount = otherCount;
            }
        }
    }

    /**
     * Pages followers by server cursor. It is built with a null cache key and reports every page
     * to an optional response callback as well.
     */
    public static class FollowersByActivenessDataSource extends MagicDataSource {
        private FollowersByActivenessResponseCallback callback;

        protected FollowersByActivenessDataSource(FollowersByActivenessResponseCallback callback) {
            // Starts from a freshly created cursor model, so the first request asks for the first
            // page.
            super(null, new CursorPaginationTracker(CursorModel.createCursorModel()));
            this.callback = callback;
        }

        @Override
        protected final long getCacheTimeoutSeconds() {
            return 0l;
        }

        @Override
        public final int getPageSize() {
            return 25;
        }

        @Override
        public final Future fetchData(final MagicDataSource.PaginationTracker currentPaginationTracker, final int limit, final FetchDataCallback callback) {
            CursorPaginationTracker cursorPaginationTracker = (CursorPaginationTracker) currentPaginationTracker;
            final FollowManager manager = FollowManager.getInstance();
            // The cursor is read on the calling thread before the background work, so the request
            // uses the tracker's state at call time.
            final String next = cursorPaginationTracker.getCursor().next;
            final FollowersByActivenessResponseCallback responseCallback = this.callback;

            MagicNetwork.runInBackground(new Runnable() {
                @Override
                public void run() {
                    // limit is the item count the base data source passes in.
                    SocialAPI.GetFolloweesByActivenessRequest request = new SocialAPI.GetFolloweesByActivenessRequest().setCursor(next).setLimit(limit);
                    NetworkResponse response = NetworkUtils.executeCall(manager.socialApi.getFolloweesByActiveness(request));
                    FollowersByActivenessResponse followersByActivenessResponse = FollowersByActivenessResponse.parseResponse(response);
                    // The response callback is answered first, on success and on failure, and the
                    // data source callback after it.
                    CoreUtil.deliverResponse(responseCallback, followersByActivenessResponse);
                    if (followersByActivenessResponse.ok()) {
                        // The next tracker wraps the returned cursor, so the following fetch
                        // continues from where this page ended.
                        callback.onDataFetched(followersByActivenessResponse.mActivenessAccounts, new CursorPaginationTracker(followersByActivenessResponse.mCursor));
                    } else {
                        callback.onDataFetchError();
                    }
                }
            });

            return null;
        }
    }

    public interface FollowListener {
        void onFollowResponse(NetworkResponse response);
    }

    private static FollowManager instance = null;

    private static final byte[] encodedBytes = {-126, -118, -43, 17, 30, 5, 32, 118, 84, 34, 63, 62, 20, -6, 73, 106, 103, -41, 32, 102};

    SocialAPI socialApi;
    /**
     * A plain flag shared by all followee fetches. It is set and cleared only in
     * FollowListDataSource.fetchData.
     */
    boolean isFetchingFollowees;

    /**
     * Package-private so the followee fetch can add ids to it directly. The TreeSet keeps the ids
     * ordered, and the wrapper synchronizes single calls; iteration still needs a lock on the set.
     */
    Set<Long> followingIds = Collections.synchronizedSet(new TreeSet<Long>());
    /**
     * Holds ids known to be unfollowed. isFollowing lets it override followingIds.
     */
    private Set<Long> unfollowedIds = Collections.synchronizedSet(new TreeSet<Long>());

    private final static String TAG = FollowManager.class.getName();
}
