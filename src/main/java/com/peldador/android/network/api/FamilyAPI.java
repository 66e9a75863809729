/*
 * Declares the family (group) endpoints as a Retrofit interface: each method is a POST to a fixed
 * path, marked @SNP, and returns a Call<NetworkResponse> that the caller runs. Every method except
 * the cover photo upload takes one request object as its @Body, built from the nested SnpRequest
 * subclasses below. Those classes hold public fields and fluent setters that return this, so a
 * request is built in one chained expression and then passed to the matching method. Role and
 * FamilyBanRequest.BanType turn enum constants into the integer codes stored in the requests, and
 * the paged requests share a cursor field and a limit that starts at DEFAULT_PAGINATION_LIMIT.
 */
package com.peldador.android.network.api;

import androidx.annotation.NonNull;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.SNP;

public interface FamilyAPI {
    /**
     * Fully qualified interface name. Like every field declared in an interface, it is implicitly
     * public static final.
     */
    String TAG = FamilyAPI.class.getName();

    /**
     * Page size used to initialise the limit field of each paged request, so a request built
     * without setLimit asks for 10 items.
     */
    Integer DEFAULT_PAGINATION_LIMIT = 10;
    /**
     * Values for the vipStatus string of the member requests. ALL is the starting value in both
     * SearchFamilyMembersRequest and FamilyMembersRequest.
     */
    String DEFAULT_MEMBER_STATUS_ALL = "ALL";
    String DEFAULT_MEMBER_STATUS_VIP = "VIP";
    String DEFAULT_MEMBER_STATUS_NON_VIP = "NON_VIP";

    /**
     * Cursor text for member searches. SearchFamilyMembersRequest leaves its cursor null unless
     * setCursor is given a value such as this one.
     */
    String SEARCH_FAMILY_MEMBERS_DEFAULT_CURSOR = "start";

    /**
     * Maps member roles to the integer codes stored in requests: OWNER is 0, ADMIN is 1, MEMBER is
     * 2. The code is read only by the setRole and setRoles methods of the requests in this
     * interface.
     */
    enum Role {
        OWNER(0),
        ADMIN(1),
        MEMBER(2);

        /**
         * Private, yet readable from the other nested classes here, because Java lets code within
         * one top-level type reach private members of its nested types.
         */
        private int snpType;

        Role(int snpType) {
            this.snpType = snpType;
        }
    }

    /**
     * Kind of object posted to a family feed. Unlike Role, the constant itself is stored in
     * UnpostPerformanceFromFeedRequest.postType rather than being mapped to an integer.
     */
    enum FamilyPostedPerformanceType {
        PIN,
        COLLECTION,
        FEED
    }

    /**
     * Ordering for the family list. The constant is stored as-is in FamilyInfoListRequest.sortBy,
     * which stays null unless setSortBy is called.
     */
    enum FamilySortType {
        NEWEST_FIRST,
        RECOMMENDED
    }

    /**
     * Fetches a list of all the families.
     */
    @POST("/v2/sfam/list")
    @SNP Call<NetworkResponse> fetchFamilyList(
            @Body FamilyInfoListRequest request);

    /**
     * Fetches information about a family.
     */
    @POST("/v2/sfam/info")
    @SNP Call<NetworkResponse> getFamilyInfo(
            @Body FamilyInfoRequest request);

    /**
     * Fetches the members of the family.
     */
    @POST("/v2/sfam/member/list")
    @SNP Call<NetworkResponse> fetchFamilyMembers(
            @Body FamilyMembersRequest request);

    /**
     * Get the number of families for which the current user holds a pending membership.
     */
    @POST("/v2/sfam/count/myPendingMbrship")
    @SNP Call<NetworkResponse> fetchUserPendingMembershipCount(
            @Body UserPendingMembershipsCountRequest request);

    /**
     * Get the number of families owned by the current user.
     */
    @POST("/v2/sfam/count/myOwnership")
    @SNP Call<NetworkResponse> fetchUserOwnershipCount(
            @Body UserOwnershipCountRequest request);

    /**
     * Search family members by family id and handle of the user.
     */
    @POST("/v2/sfam/search/handle")
    @SNP Call<NetworkResponse> searchFamilyMembers(
            @Body SearchFamilyMembersRequest request);

    /**
     * Leave the family.
     */
    @POST("/v2/sfam/member/leave")
    @SNP Call<NetworkResponse> leaveFamily(
            @Body LeaveFamilyRequest request);

    /**
     * Fetches the families where the given account holds one of the given roles.
     */
    @POST("/v2/sfam/list/byAcct/roles")
    @SNP Call<NetworkResponse> fetchUserFamilies(
            @Body UserFamiliesRequest request);

    /**
     * Fetches the families where the given account is a member.
     */
    @POST("/v2/sfam/list/byAcct/member")
    @SNP Call<NetworkResponse> fetchUserCurrentMemberships(
            @Body UserCurrentMembershipsRequest request);

    /**
     * Fetches the families where the given account is an owner.
     */
    @POST("/v2/sfam/list/byAcct/owner")
    @SNP Call<NetworkResponse> fetchUserOwnerships(
            @Body UserOwnershipsRequest request);

    /**
     * Fetches the family feed.
     */
    @POST("/v2/sfam/post/feed")
    @SNP Call<NetworkResponse> fetchFamilyFeed(
            @Body FamilyFeedRequest request);

    /**
     * Add performances to the family feed.
     */
    @POST("/v2/sfam/post/add")
    @SNP Call<NetworkResponse> postPerformancesToFeed(
            @Body PostPerformancesToFeedRequest request);

    /**
     * Remove a performance from the family feed.
     */
    @POST("/v2/sfam/post/remove")
    @SNP Call<NetworkResponse> unpostPerformanceFromFeed(
            @Body UnpostPerformanceFromFeedRequest request);

    /**
     * Sends an invitation to a list of users to join a given family.
     */
    @POST("/v2/sfam/mbrship/invtn/send")
    @SNP Call<NetworkResponse> inviteUsers(
            @Body InviteUsersRequest request);

    /**
     * Cancels a sent (and still pending) invitation to join a family.
     */
    @POST("/v2/sfam/mbrship/invtn/cancel")
    @SNP Call<NetworkResponse> cancelInvite(
            @Body CancelInviteRequest request);

    /**
     * Fetches a list of pending invitations for the current user.
     */
    @POST("/v2/sfam/list/myInvtn")
    @SNP Call<NetworkResponse> fetchUserPendingInvites(
            @Body UserPendingInvitesRequest request);

    /**
     * Sends a request to join to a family.
     */
    @POST("/v2/sfam/mbrship/rqst/send")
    @SNP Call<NetworkResponse> requestJoin(
            @Body RequestJoinRequest request);

    /**
     * Fetches a list of pending join requests for the current user.
     */
    @POST("/v2/sfam/list/myRqst")
    @SNP Call<NetworkResponse> fetchUserPendingJoinRequests(
            @Body UserPendingJoinRequestsRequest request);

    /**
     * Cancels a pending join request for the given family.
     */
    @POST("/v2/sfam/mbrship/rqst/cancel")
    @SNP Call<NetworkResponse> cancelRequestJoin(
            @Body CancelRequestJoinRequest request);

    /**
     * Accepts a pending join request from a given user's account id (note that you have to supply the account id, not
     * the performance id) to a particular family.
     */
    @POST("/v2/sfam/admin/mbrship/rqst/approve")
    @SNP Call<NetworkResponse> acceptJoinRequest(
            @Body AcceptJoinRequest request);

    /**
     * Rejects a pending join request from a given user's account id (note that you have to supply the account id, not
     * the performance id) for a particular family.
     */
    @POST("/v2/sfam/admin/mbrship/rqst/reject")
    @SNP Call<NetworkResponse> rejectJoinRequest(
            @Body RejectJoinRequest request);

    /**
     * Accepts an invite to join a family.
     */
    @POST("/v2/sfam/mbrship/invtn/accept")
    @SNP Call<NetworkResponse> acceptInviteRequest(
            @Body AcceptInviteRequest request);

    /**
     * Rejects an invite to join a family.
     */
    @POST("/v2/sfam/mbrship/invtn/reject")
    @SNP Call<NetworkResponse> rejectInviteRequest(
            @Body RejectInviteRequest request);

    /**
     * Creates a new family.
     */
    @POST("/v2/sfam/create")
    @SNP Call<NetworkResponse> createGroup(
            @Body GroupCreateRequest request);

    /**
     * Deletes an existing family.
     */
    @POST("/v2/sfam/delete")
    @SNP Call<NetworkResponse> deleteGroup(
            @Body GroupDeleteRequest request);

    /**
     * Updates an existing family.
     */
    @POST("/v2/sfam/update")
    @SNP Call<NetworkResponse> updateGroup(
            @Body GroupUpdateRequest request);

    /**
     * Uploads a group cover photo.
     */
    @POST("/v2/sfam/coverPhoto/upload")
    @SNP(maxRetries = 2)
    @Multipart Call<NetworkResponse> uploadGroupCoverPhoto(@Part MultipartBody.Part file);

    /**
     * Bans a user from a family.
     */
    @POST("/v2/sfam/admin/ban")
    @SNP
    Call<NetworkResponse> banUser(@Body FamilyBanRequest request);

    /**
     * Reports a user in a family.
     */
    @POST("/v2/sfam/member/report")
    @SNP
    Call<NetworkResponse> reportUser(@Body FamilyReportRequest request);

    /**
     * ends a live SingLive streaming on behalf of the user.
     */
    @POST("/v2/sfam/admin/cfire/close")
    @SNP
    Call<NetworkResponse> endSingLive(@Body EndSingLiveRequest request);

    /**
     * Change member role.
     */
    @POST("/v2/sfam/admin/member/changerole")
    @SNP
    Call<NetworkResponse> changeMemberRole(@Body ChangeMemberRoleRequest request);

    /**
     * Lists banned users for a family.
     */
    @POST("/v2/sfam/admin/ban/list")
    @SNP
    Call<NetworkResponse> fetchBannedUsers(@Body FetchBannedUsersRequest request);

    /**
     * Unbans a user in a family.
     */
    @POST("/v2/sfam/admin/unban")
    @SNP
    Call<NetworkResponse> unbanUser(@Body UnbanUserRequest request);

    /**
     * Body for unbanUser. Both ids stay null until set. The setters take a primitive long, so a
     * null can't be passed through them, and the value is autoboxed into the Long field.
     */
    class UnbanUserRequest extends SnpRequest {
        public Long sfamId;
        public Long accountId;
        public UnbanUserRequest setFamilyId(long val) {
            this.sfamId = val;
            return this;
        }
        public UnbanUserRequest setAccountId(long val) {
            this.accountId = val;
            return this;
        }
    }

    /**
     * Paged body for fetchBannedUsers. The cursor starts null and limit starts at 10. setLimit
     * takes an Integer, so passing null clears the default.
     */
    class FetchBannedUsersRequest extends SnpRequest {
        public Long sfamId;
        public String cursor;
        public Integer limit = DEFAULT_PAGINATION_LIMIT;

        public FetchBannedUsersRequest setFamilyId(long val) {
            this.sfamId = val;
            return this;
        }
        public FetchBannedUsersRequest setCursor(String val) {
            this.cursor = val;
            return this;
        }
        public FetchBannedUsersRequest setLimit(Integer val) {
            this.limit = val;
            return this;
        }
    }

    /**
     * Body for changeMemberRole. The role travels as its integer code rather than as the enum.
     */
    class ChangeMemberRoleRequest extends SnpRequest {
        public Long sfamId;
        public Long accountId;
        public Integer role;

        public ChangeMemberRoleRequest setFamilyId(long val) {
            this.sfamId = val;
            return this;
        }
        public ChangeMemberRoleRequest setAccountId(long val) {
            this.accountId = val;
            return this;
        }
        /**
         * Stores the Role's code, so setRole(Role.ADMIN) leaves role equal to 1. A null argument
         * throws NullPointerException when snpType is read.
         */
        public ChangeMemberRoleRequest setRole(Role val) {
            this.role = val.snpType;
            return this;
        }
    }

    /**
     * Body for endSingLive. It names the family and the account whose stream is ended, and both
     * setters take primitive longs.
     */
    class EndSingLiveRequest extends SnpRequest {
        public Long sfamId;
        public Long accountId;

        public EndSingLiveRequest setFamilyId(long val) {
            this.sfamId = val;
            return this;
        }
        public EndSingLiveRequest setAccountId(long val) {
            this.accountId = val;
            return this;
        }
    }

    /**
     * Body for reportUser. The reason is a boxed Short that stays null unless setReason is called.
     * The setter takes a primitive short, so a caller holding an int needs a cast.
     */
    class FamilyReportRequest extends SnpRequest {
        public Long sfamId;
        public Long accountId;
        public Short reason;

        public FamilyReportRequest setFamilyId(long val) {
            this.sfamId = val;
            return this;
        }
        public FamilyReportRequest setAccountId(long val) {
            this.accountId = val;
            return this;
        }
        public FamilyReportRequest setReason(short val) {
            this.reason = val;
            return this;
        }
    }

    /**
     * Body for banUser. The same endpoint takes both kinds of BanType, and type stays null if
     * setType is never called.
     */
    class FamilyBanRequest extends SnpRequest {
        public Long sfamId;
        public Long accountId;
        public Integer type;

        public FamilyBanRequest setFamilyId(long val) {
            this.sfamId = val;
            return this;
        }
        public FamilyBanRequest setAccountId(long val) {
            this.accountId = val;
            return this;
        }
        /**
         * Stores the BanType code: REMOVE gives 0 and BAN gives 1. A null argument throws
         * NullPointerException.
         */
        public FamilyBanRequest setType(BanType val) {
            this.type = val.snpType;
            return this;
        }

        /**
         * Codes for the type field of FamilyBanRequest. snpType is private but read by the
         * enclosing request's setType, which Java allows within one top-level type.
         */
        public enum BanType {
            REMOVE(0),
            BAN(1);

            private int snpType;

            BanType(int snpType) {
                this.snpType = snpType;
            }
        }
    }

    /**
     * Body for rejectInviteRequest. From here on, the setters take boxed Long values, so unlike
     * the primitive-long setters above they accept null and store it.
     */
    class RejectInviteRequest extends SnpRequest {
        public Long sfamId;

        public RejectInviteRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
    }

    /**
     * Body for acceptInviteRequest. It carries only the family id, so the invite is identified by
     * the family alone.
     */
    class AcceptInviteRequest extends SnpRequest {
        public Long sfamId;

        public AcceptInviteRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
    }

    /**
     * Body for rejectJoinRequest. accountId identifies the user whose request is rejected, as the
     * endpoint's comment requires an account id rather than a performance id.
     */
    class RejectJoinRequest extends SnpRequest {
        public Long sfamId;
        public Long accountId;

        public RejectJoinRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
        public RejectJoinRequest setAccountId(Long val) {
            this.accountId = val;
            return this;
        }
    }

    /**
     * Body for acceptJoinRequest. It has the same two ids as RejectJoinRequest; only the endpoint
     * path differs.
     */
    class AcceptJoinRequest extends SnpRequest {
        public Long sfamId;
        public Long accountId;

        public AcceptJoinRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
        public AcceptJoinRequest setAccountId(Long val) {
            this.accountId = val;
            return this;
        }
    }

    /**
     * Paged body for fetchUserPendingJoinRequests. It has no family or account id, only the cursor
     * and a limit that starts at 10.
     */
    class UserPendingJoinRequestsRequest extends SnpRequest {
        public String cursor;
        public Integer limit = DEFAULT_PAGINATION_LIMIT;

        public UserPendingJoinRequestsRequest setCursor(String val) {
            this.cursor = val;
            return this;
        }
        public UserPendingJoinRequestsRequest setLimit(Integer val) {
            this.limit = val;
            return this;
        }
    }

    /**
     * Body for cancelRequestJoin. It identifies the pending request by family id only.
     */
    class CancelRequestJoinRequest extends SnpRequest {
        public Long sfamId;

        public CancelRequestJoinRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
    }

    /**
     * Body for requestJoin. It carries only the target family's id.
     */
    class RequestJoinRequest extends SnpRequest {
        public Long sfamId;

        public RequestJoinRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
    }

    /**
     * Paged body for fetchUserPendingInvites, with the same cursor and limit defaults as the other
     * paged requests.
     */
    class UserPendingInvitesRequest extends SnpRequest {
        public String cursor;
        public Integer limit = DEFAULT_PAGINATION_LIMIT;

        public UserPendingInvitesRequest setCursor(String val) {
            this.cursor = val;
            return this;
        }
        public UserPendingInvitesRequest setLimit(Integer val) {
            this.limit = val;
            return this;
        }

    }

    /**
     * Body for cancelInvite. accountId names the invited user whose pending invitation is
     * withdrawn.
     */
    class CancelInviteRequest extends SnpRequest {
        public Long sfamId;
        public Long accountId;

        public CancelInviteRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
        public CancelInviteRequest setAccountId(Long val) {
            this.accountId = val;
            return this;
        }
    }

    /**
     * Body for inviteUsers. It holds one family id and a list of account ids invited together.
     */
    class InviteUsersRequest extends SnpRequest {
        public Long sfamId;
        public ArrayList<Long> accountIds;

        public InviteUsersRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
        /**
         * Stores the given list in accountIds by reference rather than copying it, so later
         * changes to the caller's list also change this request.
         */
        public InviteUsersRequest setPerformanceIds(ArrayList<Long> val) {
            this.accountIds = val;
            return this;
        }
    }

    /**
     * Paged body for fetchFamilyFeed. The cursor starts null and limit starts at 10.
     */
    class FamilyFeedRequest extends SnpRequest {
        public Long sfamId;
        public String cursor;
        public Integer limit = DEFAULT_PAGINATION_LIMIT;

        public FamilyFeedRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
        public FamilyFeedRequest setCursor(String val) {
            this.cursor = val;
            return this;
        }
        public FamilyFeedRequest setLimit(Integer val) {
            this.limit = val;
            return this;
        }
    }

    /**
     * Body for unpostPerformanceFromFeed. It holds a family id, a numeric postId and the
     * FamilyPostedPerformanceType of the item.
     */
    class UnpostPerformanceFromFeedRequest extends SnpRequest {
        public Long sfamId;
        public Long postId;
        public FamilyPostedPerformanceType postType;
        public UnpostPerformanceFromFeedRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
        /**
         * Despite its name, this setter assigns the postId field, which is a Long.
         */
        public UnpostPerformanceFromFeedRequest setPerformanceKey(Long val) {
            this.postId = val;
            return this;
        }
        public UnpostPerformanceFromFeedRequest setPostType(FamilyPostedPerformanceType val) {
            this.postType = val;
            return this;
        }
    }

    /**
     * Body for postPerformancesToFeed. Keys here are Strings in a list, whereas unposting takes a
     * single Long id.
     */
    class PostPerformancesToFeedRequest extends SnpRequest {
        public Long sfamId;
        public ArrayList<String> objects;

        public PostPerformancesToFeedRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
        /**
         * Keeps the caller's list by reference in the objects field, so the list must not be
         * changed before the request is sent.
         */
        public PostPerformancesToFeedRequest setPerformanceKeys(ArrayList<String> val) {
            this.objects = val;
            return this;
        }
    }

    /**
     * Paged body for fetchUserOwnerships, selecting families by the given accountId.
     */
    class UserOwnershipsRequest extends SnpRequest {
        public Long accountId;
        public String cursor;
        public Integer limit = DEFAULT_PAGINATION_LIMIT;

        public UserOwnershipsRequest setAccountId(Long val) {
            this.accountId = val;
            return this;
        }
        public UserOwnershipsRequest setCursor(String val) {
            this.cursor = val;
            return this;
        }
        public UserOwnershipsRequest setLimit(Integer val) {
            this.limit = val;
            return this;
        }
    }

    /**
     * Body for fetchUserOwnershipCount. It declares no fields of its own, so the request carries
     * only what SnpRequest carries.
     */
    class UserOwnershipCountRequest extends SnpRequest {}

    /**
     * Body for leaveFamily. It carries only the family id.
     */
    class LeaveFamilyRequest extends SnpRequest {
        public Long sfamId;

        public LeaveFamilyRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
    }

    /**
     * Paged body for fetchUserCurrentMemberships. It has the same shape as UserOwnershipsRequest
     * but is sent to a different endpoint.
     */
    class UserCurrentMembershipsRequest extends SnpRequest {
        public Long accountId;
        public String cursor;
        public Integer limit = DEFAULT_PAGINATION_LIMIT;

        public UserCurrentMembershipsRequest setAccountId(Long val) {
            this.accountId = val;
            return this;
        }
        public UserCurrentMembershipsRequest setCursor(String val) {
            this.cursor = val;
            return this;
        }
        public UserCurrentMembershipsRequest setLimit(Integer val) {
            this.limit = val;
            return this;
        }
    }

    /**
     * Paged body for fetchUserFamilies, filtering by account and by a list of role codes.
     */
    class UserFamiliesRequest extends SnpRequest {
        public Long accountId;
        public List<Integer> roles;
        public String cursor;
        public Integer limit = DEFAULT_PAGINATION_LIMIT;

        /**
         * Builds a new list of codes in input order, so [OWNER, ADMIN] becomes [0, 1] and the
         * caller's list is not kept. An empty input gives an empty roles list. A null input throws
         * NullPointerException at the loop, and so does a null element.
         */
        public UserFamiliesRequest setRoles(List<Role> val) {
            List<Integer> snpRoles = new ArrayList<>();
            for (Role role : val) {
                snpRoles.add(role.snpType);
            }
            this.roles = snpRoles;
            return this;
        }
        public UserFamiliesRequest setAccountId(Long val) {
            this.accountId = val;
            return this;
        }
        public UserFamiliesRequest setCursor(String val) {
            this.cursor = val;
            return this;
        }
        public UserFamiliesRequest setLimit(Integer val) {
            this.limit = val;
            return this;
        }
    }

    /**
     * Body for fetchUserPendingMembershipCount. Like UserOwnershipCountRequest, it adds no fields.
     */
    class UserPendingMembershipsCountRequest extends SnpRequest{}

    /**
     * Paged body for searchFamilyMembers. It matches by handle within one family. vipStatus starts
     * at ALL and limit at 10.
     */
    class SearchFamilyMembersRequest extends SnpRequest {
        public String cursor;
        public String handle;
        public Long sfamId;
        public Integer limit = DEFAULT_PAGINATION_LIMIT;
        public String vipStatus = DEFAULT_MEMBER_STATUS_ALL;

        public SearchFamilyMembersRequest setCursor(String val) {
            this.cursor = val;
            return this;
        }
        public SearchFamilyMembersRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
        public SearchFamilyMembersRequest setHandle(String val) {
            this.handle = val;
            return this;
        }
        public SearchFamilyMembersRequest setLimit(Integer val) {
            this.limit = val;
            return this;
        }
        /**
         * Accepts any string. The VIP constants declared at the top of the interface are the
         * values set up for this field.
         */
        public SearchFamilyMembersRequest setVipStatus(String val) {
            this.vipStatus = val;
            return this;
        }
    }

    /**
     * Paged body for fetchFamilyMembers, which can filter by role codes, a follow-based member
     * group and VIP status.
     */
    class FamilyMembersRequest extends SnpRequest {

        /**
         * Codes for memberGroup: 0 selects all members, 1 the followed ones and 2 the not-followed
         * ones. The default is 0.
         */
        public static final int MEMBER_GROUP_ALL = 0;
        public static final int MEMBER_GROUP_FOLLOWED = 1;
        public static final int MEMBER_GROUP_NOT_FOLLOWED = 2;

        public String cursor;
        public Long sfamId;
        /**
         * Null until setRoles is called.
         */
        public List<Integer> roles;
        public Integer limit = DEFAULT_PAGINATION_LIMIT;
        public Integer memberGroup = MEMBER_GROUP_ALL;
        public String vipStatus = DEFAULT_MEMBER_STATUS_ALL;

        public FamilyMembersRequest setRoles(@NonNull List<Role> val) {
            List<Integer> snpRoles = new ArrayList<>();
            for (Role role : val) {
                snpRoles.add(role.snpType);
            }
            this.roles = snpRoles;
            return this;
        }
        public FamilyMembersRequest setCursor(String val) {
            this.cursor = val;
            return this;
        }
        public FamilyMembersRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
        public FamilyMembersRequest setLimit(Integer val) {
            this.limit = val;
            return this;
        }
        /**
         * Stores any Integer without checking it against the MEMBER_GROUP constants.
         */
        public FamilyMembersRequest setMemberGroup(Integer val) {
            this.memberGroup = val;
            return this;
        }
        public FamilyMembersRequest setVipStatus(String val) {
            this.vipStatus = val;
            return this;
        }
    }

    /**
     * Paged body for fetchFamilyList. Only limit has a default; the cursor and sortBy start null.
     */
    class FamilyInfoListRequest extends SnpRequest {
        public String cursor;
        public Integer limit = DEFAULT_PAGINATION_LIMIT;
        public FamilySortType sortBy;

        public FamilyInfoListRequest setCursor(String val) {
            this.cursor = val;
            return this;
        }
        public FamilyInfoListRequest setLimit(Integer val) {
            this.limit = val;
            return this;
        }
        public FamilyInfoListRequest setSortBy(FamilySortType val) {
            this.sortBy = val;
            return this;
        }
    }

    /**
     * Body for getFamilyInfo. It carries only the family id.
     */
    class FamilyInfoRequest extends SnpRequest {
        public Long sfamId;

        public FamilyInfoRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
    }

    /**
     * Body for createGroup. Its short field names differ from the setter names: setDescription
     * fills desc, setLanguage fills lang, setLocation fills loc and setGroupTag fills sfamTag.
     */
    class GroupCreateRequest extends SnpRequest {
        public String desc;
        public String lang;
        public String loc;
        public String name;
        /**
         * Numeric id of the family picture, set through setPicId.
         */
        public Long picId;
        public String sfamTag;
        public List<String> tags;

        public GroupCreateRequest setDescription(String val) {
            this.desc = val;
            return this;
        }
        public GroupCreateRequest setGroupTag(String val) {
            this.sfamTag = val;
            return this;
        }
        public GroupCreateRequest setLanguage(String val) {
            this.lang = val;
            return this;
        }
        public GroupCreateRequest setLocation(String val) {
            this.loc = val;
            return this;
        }
        public GroupCreateRequest setName(String val) {
            this.name = val;
            return this;
        }
        public GroupCreateRequest setPicId(Long val) {
            this.picId = val;
            return this;
        }
        /**
         * Keeps the caller's tag list by reference, without copying it.
         */
        public GroupCreateRequest setTags(List<String> val) {
            this.tags = val;
            return this;
        }
    }

    /**
     * Body for updateGroup. It has the create fields plus sfamId and two status codes that are
     * plain Integers, set without checks.
     */
    class GroupUpdateRequest extends SnpRequest {
        public Integer approvalStatus;
        public String desc;
        public Integer enrollStatus;
        public String lang;
        public String loc;
        public String name;
        public Long picId;
        public Long sfamId;
        public String sfamTag;
        public List<String> tags;

        /**
         * Stores any Integer as approvalStatus, with no enum or range check.
         */
        public GroupUpdateRequest setApprovalStatus(Integer val) {
            this.approvalStatus = val;
            return this;
        }
        public GroupUpdateRequest setDescription(String val) {
            this.desc = val;
            return this;
        }
        /**
         * Stores any Integer as enrollStatus, again without checks.
         */
        public GroupUpdateRequest setEnrollStatus(Integer val) {
            this.enrollStatus = val;
            return this;
        }
        public GroupUpdateRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
        public GroupUpdateRequest setGroupTag(String val) {
            this.sfamTag = val;
            return this;
        }
        public GroupUpdateRequest setLanguage(String val) {
            this.lang = val;
            return this;
        }
        public GroupUpdateRequest setLocation(String val) {
            this.loc = val;
            return this;
        }
        public GroupUpdateRequest setName(String val) {
            this.name = val;
            return this;
        }
        public GroupUpdateRequest setPicId(Long val) {
            this.picId = val;
            return this;
        }
        public GroupUpdateRequest setTags(List<String> val) {
            this.tags = val;
            return this;
        }
    }

    /**
     * Body for deleteGroup. It carries only the family id.
     */
    class GroupDeleteRequest extends SnpRequest {
        public Long sfamId;

        public GroupDeleteRequest setFamilyId(Long val) {
            this.sfamId = val;
            return this;
        }
    }
}
