/*
 * Wraps the family endpoints of FamilyAPI with one blocking method and one background method per
 * operation. Each blocking method builds a FamilyAPI request object through chained setters and
 * runs it with NetworkUtils.executeCall. Most then pass the NetworkResponse to a nested
 * ParsedResponse subclass, whose parse maps the JSON body onto public fields. Each background
 * method wraps its blocking twin in a Runnable given to MagicNetwork.submit, and that Runnable
 * passes the result and the caller's callback to CoreUtil.deliverResponse. All calls share the
 * single api proxy, which the private constructor builds once the MagicNetwork singleton exists.
 */
package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.api.FamilyAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.CursorModel;
import com.peldador.android.network.models.SNPFamily;
import com.peldador.android.network.models.SNPFamilyFeedItem;
import com.peldador.android.network.models.SNPFamilyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Class to manage family data
 */
public class FamilyManager {
    private static final String className = FamilyManager.class.getName();
    /**
     * Set by getInstance on the first call and null until then; the synchronized getter guards
     * both the check and the assignment.
     */
    private static FamilyManager instance = null;

    // mapping of family id to family object
    private Map<Long, SNPFamilyInfo> familyInfoCache =
            new HashMap<Long, SNPFamilyInfo>();

    /**
     * @return the global FamilyManager singleton instance
     */
    public static synchronized FamilyManager getInstance() {
        // The null test and the construction both run under the class-level lock of this
        // synchronized method. Two threads making the first call at the same time therefore still
        // build only one manager and one api proxy.
        if (instance == null) {
            // The first construction also runs MagicNetwork.getInstance() and
            // MagicNetwork.createApi, so the first caller of getInstance pays the network setup
            // cost.
            instance = new FamilyManager();
        }
        // Every later call returns this same object, so the api proxy on it is shared by all
        // callers and all threads.
        return instance;
    }

    /**
     * Proxy for the family endpoints, assigned once in the private constructor after
     * MagicNetwork.getInstance() has run. Every blocking method below sends its request through
     * it. It has package access rather than private.
     */
    FamilyAPI api;
    /**
     * Private constructor
     */
    private FamilyManager() {
        // instantiate the MagicNetwork singleton (if not previously created)
        MagicNetwork.getInstance();

        // instantiate the Network APIs
        api = MagicNetwork.createApi(FamilyAPI.class);
    }

    /*****************************************************************/
    // Fetch Family Info
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class FamilyInfoResponse extends ParsedResponse {
        /**
         * Filled from the sfamInfo key of the body. The class-level ignoreUnknown setting tells
         * Jackson to skip any other keys instead of failing, and the field stays null when
         * sfamInfo is absent.
         */
        @JsonProperty("sfamInfo")
        public SNPFamilyInfo mFamilyInfo;

        /**
         * Every parse method in this class has this shape: it hands the raw NetworkResponse and
         * its own class to ParsedResponse.create and gets back an instance of that class. It has
         * package access, so callers outside the package go through fetchFamilyInfo instead.
         */
        static FamilyInfoResponse parse(NetworkResponse r) {
            return create(r, FamilyInfoResponse.class);
        }

        /**
         * Unlike the other toString methods in this class, this one prints the parsed family info
         * next to mResponse, which helps when logging a single-family lookup.
         */
        public String toString() { return "FamilyInfoResponse [mResponse=" + mResponse + ", mFamilyInfo=" + mFamilyInfo; }
    }

    /**
     * Callback that fetchFamilyInfoAsync passes to CoreUtil.deliverResponse; its handleResponse is
     * declared to take the parsed FamilyInfoResponse.
     */
    public interface FamilyInfoResponseCallback extends ResponseInterface<FamilyInfoResponse> {
        void handleResponse(FamilyInfoResponse response);
    }

    /**
     * Fetch the info of a single family.
     */
    public final FamilyInfoResponse fetchFamilyInfo(Long familyId) {
        // A fresh request is built on each call, so concurrent calls share nothing but the api
        // proxy. familyId is not checked here, so a null Long goes into the request as is.
        FamilyAPI.FamilyInfoRequest r = new FamilyAPI.FamilyInfoRequest().setFamilyId(familyId);
        // The NetworkResponse comes back from executeCall as a plain return value, so this method
        // holds its thread for the whole round trip and then parses. Use fetchFamilyInfoAsync when
        // the caller must not wait.
        return FamilyInfoResponse.parse(NetworkUtils.executeCall(api.getFamilyInfo(r)));
    }

    /**
     * Fetch family info asynchronously
     */
    public final Future<?> fetchFamilyInfoAsync(final Long familyId,
                                                final FamilyInfoResponseCallback callback) {
        // Returns the Future from MagicNetwork.submit straight away. The request is sent only when
        // the Runnable runs, and the caller may keep the Future to wait on or cancel that task.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                // Calls the blocking fetchFamilyInfo inside the task and passes whatever
                // FamilyInfoResponse it returns to deliverResponse with the callback. familyId and
                // callback are final so this anonymous Runnable can capture them.
                CoreUtil.deliverResponse(callback, fetchFamilyInfo(familyId));
            }
        });
    }

    /*****************************************************************/
    // Fetch a list of families
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class FamilyInfoListResponse extends ParsedResponse {
        /**
         * Paging state for this page of families, parsed into a CursorModel, while fetchFamilyList
         * itself takes its cursor as a plain String.
         */
        @JsonProperty("cursor")
        public CursorModel cursor;

        /**
         * Integer rather than int, so a body without sfamCnt leaves this null rather than zero.
         * The value is taken from the server and is not computed from the length of familyInfos.
         */
        @JsonProperty("sfamCnt")
        public Integer count;

        /**
         * Holds full SNPFamilyInfo records. The membership, ownership and pending-list responses
         * below read the same sfamList key into SNPFamily objects instead.
         */
        @JsonProperty("sfamList")
        public ArrayList<SNPFamilyInfo> familyInfos;

        /**
         * Delegates to ParsedResponse.create with this class as the target type, like every other
         * parse here.
         */
        static FamilyInfoListResponse parse(NetworkResponse r) {
            return create(r, FamilyInfoListResponse.class);
        }

        /**
         * Prints only mResponse and leaves out the cursor, the count and the list, so a logged
         * instance does not show which page arrived.
         */
        public String toString() { return "FamilyInfoListResponse mResponse=" + mResponse; }
    }

    /**
     * Callback given to fetchFamilyListAsync; it receives one parsed page of the family list.
     */
    public interface FamilyInfoListResponseCallback extends ResponseInterface<FamilyInfoListResponse> {
        void handleResponse(FamilyInfoListResponse response);
    }

    /**
     * Fetch a sorted, paginated list of families.
     */
    public final FamilyInfoListResponse fetchFamilyList(FamilyAPI.FamilySortType sortType, String cursor, int limit) {
        // The three setters chain onto one fresh request. limit is a primitive int here and cannot
        // be null, unlike the Integer limit taken by fetchUserCurrentMemberships,
        // fetchUserOwnerships, fetchFamilyFeed and the pending-list fetches.
        FamilyAPI.FamilyInfoListRequest r = new FamilyAPI.FamilyInfoListRequest()
                .setSortBy(sortType)
                .setCursor(cursor)
                .setLimit(limit);
        // Blocks until the page is parsed. sortType and cursor go out unchanged, so a null in
        // either reaches the request as null.
        return FamilyInfoListResponse.parse(NetworkUtils.executeCall(api.fetchFamilyList(r)));
    }

    /**
     * Fetch family list asynchronously
     */
    public final Future<?> fetchFamilyListAsync(final FamilyAPI.FamilySortType sortType,
                                                final String cursor,
                                                final int limit,
                                                final FamilyInfoListResponseCallback callback) {
        // Same pattern as fetchFamilyInfoAsync: the Runnable captures the final arguments and runs
        // the blocking fetch later, and the returned Future is the caller's only handle on that
        // work.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                // The captured values are final locals of this call, so a later call with other
                // arguments starts its own Runnable and cannot change what this one sends.
                CoreUtil.deliverResponse(callback, fetchFamilyList(sortType, cursor, limit));
            }
        });
    }

    /*****************************************************************/
    // Report a Family
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class ReportFamilyResponse extends ParsedResponse {
        /**
         * Declares no fields of its own, so a caller only gets back what ParsedResponse holds,
         * such as mResponse.
         */
        static ReportFamilyResponse parse(NetworkResponse r) {
            return create(r, ReportFamilyResponse.class);
        }

        public String toString() { return "ReportFamilyResponse mResponse=" + mResponse; }
    }

    /**
     * Receives the parsed outcome of reportFamilyAsync.
     */
    public interface ReportFamilyResponseCallback extends ResponseInterface<ReportFamilyResponse> {
        void handleResponse(ReportFamilyResponse response);
    }

    /**
     * Report A Family
     */
    public final ReportFamilyResponse reportFamily(Long familyId, FamilyAPI.FamilyReportReason reason) {
        // Sets the family id and a FamilyAPI.FamilyReportReason on a fresh request; neither value
        // is checked for null here.
        FamilyAPI.ReportFamilyRequest r = new FamilyAPI.ReportFamilyRequest()
                .setFamilyId(familyId)
                .setReason(reason);
        // Blocks for the report round trip; the parsed result carries only the inherited response
        // state.
        return ReportFamilyResponse.parse(NetworkUtils.executeCall(api.reportFamily(r)));
    }

    /**
     * Report a family asynchronously
     */
    public final Future<?> reportFamilyAsync(final Long familyId,
                                             final FamilyAPI.FamilyReportReason reason,
                                             final ReportFamilyResponseCallback callback) {
        // Submits a task that runs reportFamily and returns its Future at once.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, reportFamily(familyId, reason));
            }
        });
    }

    /*****************************************************************/
    // Fetch a paginated list of family members
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class FamilyMembersResponse extends ParsedResponse {
        @JsonProperty("cursor")
        public CursorModel cursor;

        /**
         * Members arrive as AccountIcon objects under the members key. A body without that key
         * leaves the list null, so callers should null-check it before iterating.
         */
        @JsonProperty("members") public ArrayList<AccountIcon> members;


        /**
         * Delegates to ParsedResponse.create like the other parse methods.
         */
        static FamilyMembersResponse parse(NetworkResponse r) {
            return create(r, FamilyMembersResponse.class);
        }

        public String toString() { return "FamilyMembersResponse mResponse=" + mResponse; }
    }

    public interface FamilyMembersResponseCallback extends ResponseInterface<FamilyMembersResponse> {
        void handleResponse(FamilyMembersResponse response);
    }

    /**
     * Fetch an array of family members
     */
    public final FamilyMembersResponse fetchFamilyMembers(Long familyId,
                                                          String cursor,
                                                          int limit) {
        // Same cursor and int limit pattern as fetchFamilyList, with the family id added as the
        // extra key.
        FamilyAPI.FamilyMembersRequest r = new FamilyAPI.FamilyMembersRequest()
                .setFamilyId(familyId)
                .setCursor(cursor)
                .setLimit(limit);
        // Blocks until the page of members is fetched and parsed.
        return FamilyMembersResponse.parse(NetworkUtils.executeCall(api.fetchFamilyMembers(r)));
    }

    /**
     * Fetch family members asynchronously
     */
    public final Future<?> fetchFamilyMembersAsync(final Long familyId,
                                                final String cursor,
                                                final int limit,
                                                final FamilyMembersResponseCallback callback) {
        // The submitted task wraps fetchFamilyMembers, and the returned Future lets the caller
        // track or cancel it.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, fetchFamilyMembers(familyId, cursor, limit));
            }
        });
    }

    /*****************************************************************/
    // Fetch the current number of pending membership invitations and request to join for a user
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class UserPendingMembershipsCountResponse extends ParsedResponse {
        /**
         * Number of join requests as reported by the server. It is an Integer, so an absent key
         * stays null instead of reading as zero.
         */
        @JsonProperty("requestCount")
        public Integer requestCount;

        /**
         * Number of invitations, with the same null-when-absent rule as requestCount.
         */
        @JsonProperty("invitationCount")
        public Integer invitationCount;

        static UserPendingMembershipsCountResponse parse(NetworkResponse r) {
            return create(r, UserPendingMembershipsCountResponse.class);
        }

        /**
         * Prints only mResponse and leaves out both counts.
         */
        public String toString() { return "UserPendingMembershipsCountResponse mResponse=" + mResponse; }
    }

    public interface UserPendingMembershipsCountResponseCallback extends ResponseInterface<UserPendingMembershipsCountResponse> {
        void handleResponse(UserPendingMembershipsCountResponse response);
    }

    /**
     * Fetch the number of pending invitations and join requests for the user
     */
    public final UserPendingMembershipsCountResponse fetchUserPendingMembershipsCount() {
        // Built with no setters. No account id is sent, unlike fetchUserCurrentMemberships and
        // fetchUserOwnerships, which each take one.
        FamilyAPI.UserPendingMembershipsCountRequest r = new FamilyAPI.UserPendingMembershipsCountRequest();
        // Blocks for the round trip, then parses the two counts.
        return UserPendingMembershipsCountResponse.parse(NetworkUtils.executeCall(api.fetchUserPendingMembershipCount(r)));
    }

    /**
     * Fetch the pending memberships count asynchronously
     */
    public final Future<?> fetchUserPendingMembershipsCountAsync(final UserPendingMembershipsCountResponseCallback callback) {
        // Takes only the callback, since the blocking call has no inputs for the Runnable to
        // capture.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, fetchUserPendingMembershipsCount());
            }
        });
    }

    /*****************************************************************/
    // Fetch paginated list of families where the user is a member
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class UserCurrentMembershipsResponse extends ParsedResponse {
        /**
         * Paging state for the list of families the account belongs to.
         */
        @JsonProperty("cursor")
        public CursorModel cursor;

        /**
         * Parsed as SNPFamily rather than SNPFamilyInfo, even though FamilyInfoListResponse reads
         * the same sfamList key.
         */
        @JsonProperty("sfamList")
        public ArrayList<SNPFamily> families;

        static UserCurrentMembershipsResponse parse(NetworkResponse r) {
            return create(r, UserCurrentMembershipsResponse.class);
        }

        public String toString() { return "UserCurrentMembershipsResponse mResponse=" + mResponse; }
    }

    public interface UserCurrentMembershipsResponseCallback extends ResponseInterface<UserCurrentMembershipsResponse> {
        void handleResponse(UserCurrentMembershipsResponse response);
    }

    /**
     * Fetch a paginated list of families where the user is a member
     */
    public final UserCurrentMembershipsResponse fetchUserCurrentMemberships(Long accountId, String cursor, Integer limit) {
        // accountId chooses whose memberships are listed. limit is an Integer, so a null goes into
        // the request unchanged.
        FamilyAPI.UserCurrentMembershipsRequest r = new FamilyAPI.UserCurrentMembershipsRequest()
                .setAccountId(accountId)
                .setCursor(cursor)
                .setLimit(limit);
        // Blocks, then parses one page of memberships.
        return UserCurrentMembershipsResponse.parse(NetworkUtils.executeCall(api.fetchUserCurrentMemberships(r)));
    }

    /**
     * Fetch family memberships asynchronously
     */
    public final Future<?> fetchUserCurrentMembershipsAsync(final Long accountId,
                                                            final String cursor,
                                                            final Integer limit,
                                                            final UserCurrentMembershipsResponseCallback callback) {
        // Submits fetchUserCurrentMemberships as a task and returns its Future.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, fetchUserCurrentMemberships(accountId, cursor, limit));
            }
        });
    }

    /*****************************************************************/
    // Leave a family
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class LeaveFamilyResponse extends ParsedResponse {
        /**
         * Adds nothing to ParsedResponse, so the outcome is read only from the inherited state.
         */
        static LeaveFamilyResponse parse(NetworkResponse r) {
            return create(r, LeaveFamilyResponse.class);
        }

        public String toString() { return "LeaveFamilyResponse mResponse=" + mResponse; }
    }

    public interface LeaveFamilyResponseCallback extends ResponseInterface<LeaveFamilyResponse> {
        void handleResponse(LeaveFamilyResponse response);
    }

    /**
     * Leave a family
     */
    public final LeaveFamilyResponse leaveFamily(Long familyId) {
        // Only the family id is set; the request names no account.
        FamilyAPI.LeaveFamilyRequest r = new FamilyAPI.LeaveFamilyRequest()
                .setFamilyId(familyId);
        // Blocks for the leave call and parses the reply.
        return LeaveFamilyResponse.parse(NetworkUtils.executeCall(api.leaveFamily(r)));
    }

    /**
     * Leave a family asynchronously
     */
    public final Future<?> leaveFamilyAsync(final Long familyId,
                                            final LeaveFamilyResponseCallback callback) {
        // Runs leaveFamily inside the submitted task and hands the result to the callback.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, leaveFamily(familyId));
            }
        });
    }

    /*****************************************************************/
    // Fetch the user's family ownership count
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class UserOwnershipCountResponse extends ParsedResponse {
        /**
         * A primitive boolean, so when the body lacks exceedOwnershipLimit the field keeps Java's
         * default of false. A caller cannot tell that apart from a real false.
         */
        @JsonProperty("exceedOwnershipLimit")
        public boolean exceedOwnershipLimit;

        /**
         * Integer, so an absent ownershipCount stays null.
         */
        @JsonProperty("ownershipCount")
        public Integer ownershipCount;

        static UserOwnershipCountResponse parse(NetworkResponse r) {
            return create(r, UserOwnershipCountResponse.class);
        }

        public String toString() { return "UserOwnershipCountResponse mResponse=" + mResponse; }
    }

    public interface UserOwnershipCountResponseCallback extends ResponseInterface<UserOwnershipCountResponse> {
        void handleResponse(UserOwnershipCountResponse response);
    }

    /**
     * Fetch the number of families owned by the user.
     */
    public final UserOwnershipCountResponse fetchUserOwnershipCount() {
        // Built with no setters, like the pending-count request.
        FamilyAPI.UserOwnershipCountRequest r = new FamilyAPI.UserOwnershipCountRequest();
        // Blocks, then parses the flag and the count.
        return UserOwnershipCountResponse.parse(NetworkUtils.executeCall(api.fetchUserOwnershipCount(r)));
    }

    /**
     * Fetch the user's ownership count asynchronously
     */
    public final Future<?> fetchUserOwnershipCountAsync(final UserOwnershipCountResponseCallback callback) {
        // Takes only the callback because the blocking call needs no arguments.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, fetchUserOwnershipCount());
            }
        });
    }

    /*****************************************************************/
    // Fetch families owned by a user
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class UserOwnershipsResponse extends ParsedResponse {
        /**
         * Paging state for the list of owned families.
         */
        @JsonProperty("cursor")
        public CursorModel cursor;

        /**
         * Holds SNPFamily objects read from sfamList, the same element type as the membership and
         * pending lists.
         */
        @JsonProperty("sfamList")
        public ArrayList<SNPFamily> familyInfos;

        static UserOwnershipsResponse parse(NetworkResponse r) {
            return create(r, UserOwnershipsResponse.class);
        }

        public String toString() { return "UserOwnershipsResponse mResponse=" + mResponse; }
    }

    public interface UserOwnershipsResponseCallback extends ResponseInterface<UserOwnershipsResponse> {
        void handleResponse(UserOwnershipsResponse response);
    }

    /**
     * Fetch a paginated list of families owned by a user.
     */
    public final UserOwnershipsResponse fetchUserOwnerships(Long accountId, String cursor, Integer limit) {
        // Same shape as fetchUserCurrentMemberships (account id, cursor, Integer limit), but sent
        // to a different endpoint.
        FamilyAPI.UserOwnershipsRequest r = new FamilyAPI.UserOwnershipsRequest()
                .setAccountId(accountId)
                .setCursor(cursor)
                .setLimit(limit);
        // Blocks until the page of owned families is parsed.
        return UserOwnershipsResponse.parse(NetworkUtils.executeCall(api.fetchUserOwnerships(r)));
    }

    /**
     * Fetch families owned by a user asynchronously
     */
    public final Future<?> fetchUserOwnershipsAsync(final Long accountId,
                                                    final String cursor,
                                                    final Integer limit,
                                                    final UserOwnershipsResponseCallback callback) {
        // Submits fetchUserOwnerships and returns its Future.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, fetchUserOwnerships(accountId, cursor, limit));
            }
        });
    }

    /*****************************************************************/
    // Unpost a recording from a family's feed
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class UnpostPerformanceFromFeedResponse extends ParsedResponse {
        /**
         * No fields beyond ParsedResponse; the result carries only inherited state.
         */
        static UnpostPerformanceFromFeedResponse parse(NetworkResponse r) {
            return create(r, UnpostPerformanceFromFeedResponse.class);
        }

        public String toString() { return "UnpostPerformanceFromFeedResponse mResponse=" + mResponse; }
    }

    public interface UnpostPerformanceFromFeedResponseCallback extends ResponseInterface<UnpostPerformanceFromFeedResponse> {
        void handleResponse(UnpostPerformanceFromFeedResponse response);
    }

    /**
     * Remove a performance from the family feed.
     */
    public final UnpostPerformanceFromFeedResponse unpostPerformanceFromFeed(Long familyId, Long performanceKey, FamilyAPI.FamilyPostedPerformanceType postType) {
        // Three values pick the item to remove: the family id, the performance key and its
        // FamilyPostedPerformanceType. Each is passed unchecked.
        FamilyAPI.UnpostPerformanceFromFeedRequest r = new FamilyAPI.UnpostPerformanceFromFeedRequest()
                .setFamilyId(familyId)
                .setPerformanceKey(performanceKey)
                .setPostType(postType);
        // Blocks for the unpost call and parses the reply.
        return UnpostPerformanceFromFeedResponse.parse(NetworkUtils.executeCall(api.unpostPerformanceFromFeed(r)));
    }

    /**
     * Remove a performance from the family feed asynchronously.
     */
    public final Future<?> unpostPerformanceFromFeedAsync(final Long familyId,
                                                          final Long performanceKey,
                                                          final FamilyAPI.FamilyPostedPerformanceType postType,
                                                          final UnpostPerformanceFromFeedResponseCallback callback) {
        // Submits the unpost as a task and returns its Future.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                // Captures all three final arguments and calls the blocking unpost when the task
                // runs.
                CoreUtil.deliverResponse(callback, unpostPerformanceFromFeed(familyId, performanceKey, postType));
            }
        });
    }

    /*****************************************************************/
    // Post one or more recordings to a family's feed
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class PostPerformancesToFeedResponse extends ParsedResponse {
        /**
         * Keys from the body's objects array, parsed as String values, whereas
         * postPerformancesToFeed sends its keys as Long values.
         */
        @JsonProperty("objects")
        public ArrayList<String> performanceKeys;

        /**
         * Delegates to ParsedResponse.create with this class.
         */
        static PostPerformancesToFeedResponse parse(NetworkResponse r) {
            return create(r, PostPerformancesToFeedResponse.class);
        }

        public String toString() { return "PostPerformancesToFeedResponse mResponse=" + mResponse; }
    }

    public interface PostPerformancesToFeedResponseCallback extends ResponseInterface<PostPerformancesToFeedResponse> {
        void handleResponse(PostPerformancesToFeedResponse response);
    }

    /**
     * Post one or more recordings to the family feed.
     */
    private PostPerformancesToFeedResponse postPerformancesToFeed(Long familyId, ArrayList<Long> performanceKeys) {
        // This blocking method is private, so outside this class the only way to post is
        // postPerformancesToFeedAsync. The key list goes into the request as given, with no check
        // for empty or null.
        FamilyAPI.PostPerformancesToFeedRequest r = new FamilyAPI.PostPerformancesToFeedRequest()
                .setFamilyId(familyId)
                .setPerformanceKeys(performanceKeys);
        // Blocks, then parses the returned keys.
        return PostPerformancesToFeedResponse.parse(NetworkUtils.executeCall(api.postPerformancesToFeed(r)));
    }

    /**
     * POST one or more recordings to the family feed asynchronously.
     */
    public final Future<?> postPerformancesToFeedAsync(final Long familyId,
                                                       final ArrayList performanceKeys,
                                                       final PostPerformancesToFeedResponseCallback callback) {
        // Returns the Future of the submitted post, which calls the private postPerformancesToFeed
        // when the task runs.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, postPerformancesToFeed(familyId, performanceKeys));
            }
        });
    }

    /*****************************************************************/
    // Fetch Family Feed
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class FamilyFeedResponse extends ParsedResponse {
        /**
         * Paging state for the feed.
         */
        @JsonProperty("cursor")
        public CursorModel cursor;

        /**
         * Feed entries parsed as SNPFamilyFeedItem from feedItems; a body without that key leaves
         * this null.
         */
        @JsonProperty("feedItems")
        public ArrayList<SNPFamilyFeedItem> feedItems;

        static FamilyFeedResponse parse(NetworkResponse r) {
            return create(r, FamilyFeedResponse.class);
        }

        public String toString() { return "FamilyFeedResponse mResponse=" + mResponse; }
    }

    public interface FamilyFeedResponseCallback extends ResponseInterface<FamilyFeedResponse> {
        void handleResponse(FamilyFeedResponse response);
    }

    /**
     * Fetch family feed items
     */
    public final FamilyFeedResponse fetchFamilyFeed(Long familyId, String cursor, Integer limit) {
        // Family id plus the usual cursor and Integer limit, each passed through unchanged.
        FamilyAPI.FamilyFeedRequest r = new FamilyAPI.FamilyFeedRequest()
                .setFamilyId(familyId)
                .setCursor(cursor)
                .setLimit(limit);
        // Blocks until the feed page is parsed.
        return FamilyFeedResponse.parse(NetworkUtils.executeCall(api.fetchFamilyFeed(r)));
    }

    /**
     * Fetch family feed items asynchronously
     */
    public final Future<?> fetchFamilyFeedAsync(final Long familyId,
                                                final String cursor,
                                                final Integer limit,
                                                final FamilyFeedResponseCallback callback) {
        // Submits fetchFamilyFeed and returns its Future.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, fetchFamilyFeed(familyId, cursor, limit));
            }
        });
    }

    /*****************************************************************/
    // Invite users to a family
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class InviteUsersResponse extends ParsedResponse {
        /**
         * No fields of its own, so only the inherited response state comes back.
         */
        static InviteUsersResponse parse(NetworkResponse r) {
            return create(r, InviteUsersResponse.class);
        }

        public String toString() { return "InviteUsersResponse mResponse=" + mResponse; }
    }

    public interface InviteUsersResponseCallback extends ResponseInterface<InviteUsersResponse> {
        void handleResponse(InviteUsersResponse response);
    }

    /**
     * Invite user(s) to a family
     *
     * @param familyId the ID of the family the users are invited to
     * @param accountIds list of the users to invite
     * @return InviteUsersResponse object with status of the request
     */
    public final InviteUsersResponse inviteUsers(Long familyId, ArrayList<Long> accountIds) {
        // Builds the invite from the family id and the list of account ids. The list is passed
        // through unchanged and is not checked for being empty or null.
        FamilyAPI.InviteUsersRequest r = new FamilyAPI.InviteUsersRequest()
                .setFamilyId(familyId)
                .setPerformanceIds(accountIds);
        // Blocks for the invite call and parses the reply.
        return InviteUsersResponse.parse(NetworkUtils.executeCall(api.inviteUsers(r)));
    }

    /**
     * Invite users async
     */
    public final void inviteUsersAsync(final Long familyId,
                                       final ArrayList performanceIds,
                                       final InviteUsersResponseCallback callback) {
        // Unlike the fetch methods, this returns void and drops the Future from
        // MagicNetwork.submit. The caller cannot wait on or cancel the invite and only hears back
        // through the callback.
        MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                // Runs inviteUsers in the task and delivers its parsed result.
                CoreUtil.deliverResponse(callback, inviteUsers(familyId, performanceIds));
            }
        });
    }

    /*****************************************************************/
    // Cancel Invitation
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class CancelInviteResponse extends ParsedResponse {
        /**
         * Delegates to ParsedResponse.create; no fields beyond the inherited ones.
         */
        static CancelInviteResponse parse(NetworkResponse r) {
            return create(r, CancelInviteResponse.class);
        }

        public String toString() { return "CancelInviteResponse mResponse=" + mResponse; }
    }

    public interface CancelInviteResponseCallback extends ResponseInterface<CancelInviteResponse> {
        void handleResponse(CancelInviteResponse response);
    }

    /**
     * Cancel the invitation for the user
     *
     * @param familyId the ID of the family that sent the invitation
     * @param accountId the ID of the user whose invitation is cancelled
     * @return CancelInviteResponse object with status of the request
     */
    public final CancelInviteResponse cancelInvite(Long familyId, Long accountId) {
        // Sends both ids: the family that sent the invitation and the account whose invitation is
        // withdrawn.
        FamilyAPI.CancelInviteRequest r = new FamilyAPI.CancelInviteRequest()
                .setFamilyId(familyId)
                .setAccountId(accountId);
        // Blocks, then parses the reply.
        return CancelInviteResponse.parse(NetworkUtils.executeCall(api.cancelInvite(r)));
    }

    /**
     * Cancel invitation async
     */
    public final void cancelInviteAsync(final Long familyId,
                                        final Long accountId,
                                        final CancelInviteResponseCallback callback) {
        // Returns void like inviteUsersAsync, so the callback is the only signal that the cancel
        // finished.
        MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, cancelInvite(familyId, accountId));
            }
        });
    }

    /*****************************************************************/
    // User pending invitations
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class UserPendingInvitesResponse extends ParsedResponse {
        /**
         * Paging state for the list of families that invited the user.
         */
        @JsonProperty("cursor")
        public CursorModel cursor;

        /**
         * Families with a pending invitation, parsed as SNPFamily from sfamList.
         */
        @JsonProperty("sfamList")
        public ArrayList<SNPFamily> families;

        static UserPendingInvitesResponse parse(NetworkResponse r) {
            return create(r, UserPendingInvitesResponse.class);
        }

        public String toString() { return "UserPendingInvitesResponse mResponse=" + mResponse; }
    }

    public interface UserPendingInvitesResponseCallback extends ResponseInterface<UserPendingInvitesResponse> {
        void handleResponse(UserPendingInvitesResponse response);
    }

    /**
     * Fetch paginated pending invitations for a user
     *
     * @param cursor the cursor for pagination
     * @param limit the number of results to be returned in a page
     * @return UserPendingInvitesResponse object with status of the request
     */
    public final UserPendingInvitesResponse fetchUserPendingInvites(String cursor, Integer limit) {
        // No account id is sent; only the cursor and the Integer limit.
        FamilyAPI.UserPendingInvitesRequest r = new FamilyAPI.UserPendingInvitesRequest()
                .setCursor(cursor)
                .setLimit(limit);
        // Blocks until the page of invitations is parsed.
        return UserPendingInvitesResponse.parse(NetworkUtils.executeCall(api.fetchUserPendingInvites(r)));
    }

    /**
     * Fetch user pending invite async
     */
    public final Future<?> fetchUserPendingInvitesAsync(final String cursor,
                                                        final Integer limit,
                                                        final UserPendingInvitesResponseCallback callback) {
        // This listing returns the Future, unlike the invite and join actions, which return void.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, fetchUserPendingInvites(cursor, limit));
            }
        });
    }

    /*****************************************************************/
    // Request to join a family
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class RequestJoinResponse extends ParsedResponse {
        /**
         * Membership status read from mbrshipStatus as an Integer. This class gives its values no
         * meaning, and an absent key leaves it null.
         */
        @JsonProperty("mbrshipStatus")
        public Integer membershipStatus;

        static RequestJoinResponse parse(NetworkResponse r) {
            return create(r, RequestJoinResponse.class);
        }

        public String toString() { return "RequestJoinResponse mResponse=" + mResponse; }
    }

    public interface RequestJoinResponseCallback extends ResponseInterface<RequestJoinResponse> {
        void handleResponse(RequestJoinResponse response);
    }

    /**
     * Request to join a family
     *
     * @param familyId the ID of the family to be requested to join
     * @return RequestJoinResponse object with status of the request
     */
    public final RequestJoinResponse requestJoin(Long familyId) {
        // Only the family id is set on the join request.
        FamilyAPI.RequestJoinRequest r = new FamilyAPI.RequestJoinRequest()
                .setFamilyId(familyId);
        // Blocks, then parses the status.
        return RequestJoinResponse.parse(NetworkUtils.executeCall(api.requestJoin(r)));
    }

    /**
     * Request to join async
     */
    public final void requestJoinAsync(final Long familyId,
                                       final RequestJoinResponseCallback callback) {
        // Returns void and keeps no Future, so the result reaches the caller only through the
        // callback.
        MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, requestJoin(familyId));
            }
        });
    }

    /*****************************************************************/
    // Cancel Join Request
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class CancelRequestJoinResponse extends ParsedResponse {
        /**
         * Same mbrshipStatus mapping as RequestJoinResponse, so a caller can read the status after
         * cancelling.
         */
        @JsonProperty("mbrshipStatus")
        public Integer membershipStatus;

        static CancelRequestJoinResponse parse(NetworkResponse r) {
            return create(r, CancelRequestJoinResponse.class);
        }

        public String toString() { return "CancelRequestJoinResponse mResponse=" + mResponse; }
    }

    public interface CancelRequestJoinResponseCallback extends ResponseInterface<CancelRequestJoinResponse> {
        void handleResponse(CancelRequestJoinResponse response);
    }

    /**
     * Cancel a request to join a family
     *
     * @param familyId the family to which the join request was made
     * @return CancelRequestJoinResponse object with status of the request
     */
    public final CancelRequestJoinResponse cancelRequestJoin(Long familyId) {
        // Only the family id is sent to withdraw the request.
        FamilyAPI.CancelRequestJoinRequest r = new FamilyAPI.CancelRequestJoinRequest()
                .setFamilyId(familyId);
        // Blocks, then parses the status.
        return CancelRequestJoinResponse.parse(NetworkUtils.executeCall(api.cancelRequestJoin(r)));
    }

    /**
     * Cancel request to join async
     */
    public final void cancelRequestJoinAsync(final Long familyId,
                                             final CancelRequestJoinResponseCallback callback) {
        // Returns void, like requestJoinAsync.
        MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, cancelRequestJoin(familyId));
            }
        });
    }

    /*****************************************************************/
    // Fetch paginated pending join requests to the user
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class UserPendingJoinRequestsResponse extends ParsedResponse {
        /**
         * Paging state for the list of pending join requests.
         */
        @JsonProperty("cursor")
        public CursorModel cursor;

        /**
         * Families tied to the pending join requests, parsed as SNPFamily from sfamList.
         */
        @JsonProperty("sfamList")
        public ArrayList<SNPFamily> families;

        static UserPendingJoinRequestsResponse parse(NetworkResponse r) {
            return create(r, UserPendingJoinRequestsResponse.class);
        }

        public String toString() { return "UserPendingJoinRequestsResponse mResponse=" + mResponse; }
    }

    public interface UserPendingJoinRequestsResponseCallback extends ResponseInterface<UserPendingJoinRequestsResponse> {
        void handleResponse(UserPendingJoinRequestsResponse response);
    }

    /**
     * Fetch paginated pending join requests for a user
     *
     * @param cursor the cursor for pagination
     * @param limit the number of results to be returned in a page
     * @return UserPendingJoinRequestsResponse object with status of the request
     */
    public final UserPendingJoinRequestsResponse fetchUserPendingJoinRequests(String cursor, Integer limit) {
        // Cursor and Integer limit only; no account id is sent.
        FamilyAPI.UserPendingJoinRequestsRequest r = new FamilyAPI.UserPendingJoinRequestsRequest()
                .setCursor(cursor)
                .setLimit(limit);
        // Blocks until the page of join requests is parsed.
        return UserPendingJoinRequestsResponse.parse(NetworkUtils.executeCall(api.fetchUserPendingJoinRequests(r)));
    }

    /**
     * Fetch user pending join requests async
     */
    public final Future<?> fetchUserPendingJoinRequestsAsync(final String cursor,
                                                       final Integer limit,
                                                       final UserPendingJoinRequestsResponseCallback callback) {
        // Submits the fetch and returns its Future.
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, fetchUserPendingJoinRequests(cursor, limit));
            }
        });
    }

    /*****************************************************************/
    // Accept Join Request
    /*****************************************************************/
    public interface AcceptJoinRequestsResponseCallback extends ResponseInterface<NetworkResponse> {
        /**
         * Accepting or rejecting a join request, and accepting an invite, use callbacks typed on
         * the raw NetworkResponse, because those blocking methods return executeCall's result with
         * no parse step.
         */
        void handleResponse(NetworkResponse response);
    }

    /**
     * Accept a request to join
     *
     * @param familyId the ID of the family responding to the request
     * @param accountId the ID of the user who requested to join
     * @return NetworkResponse object with status of the request
     */
    public final NetworkResponse acceptJoinRequest(Long familyId, Long accountId) {
        // Sends the family id and the id of the account that asked to join.
        FamilyAPI.AcceptJoinRequest r = new FamilyAPI.AcceptJoinRequest()
                .setFamilyId(familyId)
                .setAccountId(accountId);
        // Returns the NetworkResponse unparsed, so no JSON field mapping applies and callers read
        // the status from it directly.
        return NetworkUtils.executeCall(api.acceptJoinRequest(r));
    }

    /**
     * Accept join request async
     */
    public final void acceptJoinRequestAsync(final Long familyId,
                                             final Long accountId,
                                       final AcceptJoinRequestsResponseCallback callback) {
        // Returns void with no Future; the raw response goes to the callback.
        MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                // Calls acceptJoinRequest in the task and delivers its unparsed NetworkResponse.
                CoreUtil.deliverResponse(callback, acceptJoinRequest(familyId, accountId));
            }
        });
    }

    /*****************************************************************/
    // Reject Join Request
    /*****************************************************************/
    public interface RejectJoinRequestsResponseCallback extends ResponseInterface<NetworkResponse> {
        /**
         * Typed on the raw NetworkResponse for the same reason as the accept callback.
         */
        void handleResponse(NetworkResponse response);
    }

    /**
     * Deny a request to join
     *
     * @param familyId the ID of the family responding to the request
     * @param accountId the ID of the user who requested to join
     * @return NetworkResponse object with status of the request
     */
    public final NetworkResponse rejectJoinRequest(Long familyId, Long accountId) {
        // Same two ids as acceptJoinRequest, sent to the reject endpoint.
        FamilyAPI.RejectJoinRequest r = new FamilyAPI.RejectJoinRequest()
                .setFamilyId(familyId)
                .setAccountId(accountId);
        // Returns executeCall's NetworkResponse with no parse step.
        return NetworkUtils.executeCall(api.rejectJoinRequest(r));
    }

    /**
     * Reject join request async
     */
    public final void rejectJoinRequestAsync(final Long familyId,
                                             final Long accountId,
                                       final RejectJoinRequestsResponseCallback callback) {
        // Returns void; only the callback reports the outcome.
        MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, rejectJoinRequest(familyId, accountId));
            }
        });
    }

    /*****************************************************************/
    // Accept Invite Request
    /*****************************************************************/
    public interface AcceptInviteRequestsResponseCallback extends ResponseInterface<NetworkResponse> {
        /**
         * Takes the raw NetworkResponse because acceptInvite does not parse.
         */
        void handleResponse(NetworkResponse response);
    }

    /**
     * Accept an invitation to join a family
     *
     * @param familyId the ID of the family that sent the invitation
     * @return NetworkResponse object with status of the request
     */
    public final NetworkResponse acceptInvite(Long familyId) {
        // Only the family id is sent; the accepting user is not named in the request.
        FamilyAPI.AcceptInviteRequest r = new FamilyAPI.AcceptInviteRequest()
                .setFamilyId(familyId);
        // acceptInvite skips parsing, while rejectInvite below wraps its reply in
        // RejectInviteResponse.
        return NetworkUtils.executeCall(api.acceptInviteRequest(r));
    }

    /**
     * Accept invite request async
     */
    public final void acceptInviteAsync(final Long familyId,
                                             final AcceptInviteRequestsResponseCallback callback) {
        // Returns void and delivers the raw response to the callback.
        MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(callback, acceptInvite(familyId));
            }
        });
    }

    /*****************************************************************/
    // Reject Invite Request
    /*****************************************************************/
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class RejectInviteResponse extends ParsedResponse {
        /**
         * Delegates to ParsedResponse.create; no fields beyond the inherited ones.
         */
        static RejectInviteResponse parse(NetworkResponse r) {
            return create(r, RejectInviteResponse.class);
        }

        public String toString() { return "RejectInviteResponse mResponse=" + mResponse; }
    }

    public interface RejectInviteResponseCallback extends ResponseInterface<RejectInviteResponse> {
        void handleResponse(RejectInviteResponse response);
    }

    /**
     * Decline an invitation to join a family
     *
     * @param familyId the ID of the family that sent the invitation
     * @return RejectInviteResponse object with status of the request
     */
    public final RejectInviteResponse rejectInvite(Long familyId) {
        // Only the family id is set to decline the invitation.
        FamilyAPI.RejectInviteRequest r = new FamilyAPI.RejectInviteRequest()
                .setFamilyId(familyId);
        // Blocks, then parses the reply, unlike acceptInvite, which returns it raw.
        return RejectInviteResponse.parse(NetworkUtils.executeCall(api.rejectInviteRequest(r)));
    }

    /**
     * Reject invite request async
     */
    public final void rejectInviteAsync(final Long familyId,
                                             final RejectInviteResponseCallback callback) {
        // Returns void with no Future, like the other invite and join actions.
        MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                // Calls rejectInvite inside the task and delivers the parsed result through the
                // callback.
                CoreUtil.deliverResponse(callback, rejectInvite(familyId));
            }
        });
    }
}
