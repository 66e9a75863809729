/*
 * Declares the Retrofit service for performance endpoints together with the request bodies posted
 * to them. Each interface method binds one POST path to a Call<NetworkResponse>. A caller fills a
 * body by constructing one of the nested SnpRequest subclasses and chaining its setters, each of
 * which returns the same instance. The enums supply the values for string fields such as
 * fillStatus, sort and renderType, which the setters store through toString(). Several bodies read
 * MagicNetwork in field initializers, so each construction calls into it.
 */
package com.peldador.android.network.api;

import android.text.TextUtils;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.JsonUtils;
import com.peldador.android.utils.LocationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.SNP;

/**
 * Paths and method names do not line up one to one: two methods post to /v2/performance/parts, and
 * createPerformance and joinPerformance are each overloaded with a JSON-body form and a multipart
 * form on different paths. Every method returns an unexecuted Retrofit Call, which the caller must
 * execute or enqueue; Retrofit runs a Call only once, so a retry needs clone().
 */
public interface PerformancesAPI {

    @SNP(allowGuest = true)
    @POST("/v2/performance/connected")
    Call<NetworkResponse> getConnectedPerformances(@retrofit2.http.Body SnpRequest body);

    /**
     * Posts only a performance key; the request builds with a single setter call.
     */
    @SNP(allowGuest = true)
    @POST("/v2/performance/play")
    Call<NetworkResponse> playPerformance(@Body PlayPerformanceRequest body);

    @POST("/v2/performance/listenStart")
    @SNP(allowGuest = true)
    Call<NetworkResponse> listenStart(@Body ListenStartRequest body);

    /**
     * Unlike the neighbouring listen calls, this body carries an arrangement key (arrKey), not a
     * performance key.
     */
    @POST("/v2/performance/logRecCompletedArr")
    @SNP(allowGuest = true)
    Call<NetworkResponse> logRecCompletedArr(@Body LogRecCompletedArrRequest body);

    /**
     * Besides the key, ListenRequest can carry a campfireId and a coordinate pair; each stays null
     * unless its setter stores it.
     */
    @POST("/v2/performance/listen")
    @SNP(allowGuest = true)
    Call<NetworkResponse> listen(@Body ListenRequest body);

    /**
     * JSON form of performance creation. CreatePerfRequest refers to audio, video, cover and
     * metadata by resource ids. The multipart createPerformance overload posts to
     * /v2/performance/create instead and sends its file as a separate part.
     */
    @POST("/v2/perf/create")
    @SNP
    Call<NetworkResponse> createPerformance(@Body CreatePerfRequest body);

    /**
     * JSON form of joining, which names the target through JoinPerfRequest.performanceKey. The
     * multipart joinPerformance overload uses /v2/performance/join instead.
     */
    @POST("/v2/perf/join")
    @SNP
    Call<NetworkResponse> joinPerformance(@Body JoinPerfRequest body);

    /**
     * Fields left unset in UpdatePerformanceRequest are boxed and stay null, so a caller can fill
     * only the ones it means to send.
     */
    @POST("/v2/perf/update")
    @SNP
    Call<NetworkResponse> updatePerformance(@Body UpdatePerformanceRequest body);

    /**
     * PreuploadRequest holds its composition, ensemble and upload types as enum values rather than
     * the strings other bodies use. How they are written into the body is left to the Retrofit
     * converter.
     */
    @SNP
    @POST("/v2/perf/preupload")
    Call<NetworkResponse> preupload(@Body PreuploadRequest body);

    @SNP
    @POST("/v2/performance/delete")
    Call<NetworkResponse> deletePerformance(@Body DeletePerformanceRequest body);

    @Deprecated
    @SNP
    @POST("/v2/performance/byFeed")
    Call<NetworkResponse> getPerformancesByFeed(@Body GetPerformancesByFeedRequest body);

    @Deprecated
    @SNP(allowGuest = true)
    @POST("/v2/performance/byPerformer")
    Call<NetworkResponse> getPerformancesByPerformer(@Body GetPerformancesByPerformerRequest body);

    /**
     * The body's setFillStatus has no null guard, so callers must pass a real FillStatus.
     */
    @SNP
    @POST("/v2/performance/network")
    Call<NetworkResponse> getPerformancesFromMyNetwork(@Body GetPerformancesFromMyNetworkRequest body);

    /**
     * A GetPerformanceListRequest built with no setters still sends fillStatus FILLED, sort
     * RECENT, offset 0 and limit 25 through its field defaults.
     */
    @SNP(allowGuest = true)
    @POST("/v2/performance/list")
    Call<NetworkResponse> getPerformanceList(@Body GetPerformanceListRequest body);

    /**
     * Batches several list queries into one call; each element is a full GetPerformanceListRequest
     * carrying its own defaults.
     */
    @SNP(allowGuest = true)
    @POST("/v2/performance/lists")
    Call<NetworkResponse> getPerformanceLists(@Body GetPerformanceListsRequest body);

    /**
     * Paged by an opaque cursor string rather than an offset; the body's limit defaults to 10.
     */
    @SNP(allowGuest = true)
    @POST("/v2/performance/upnext")
    Call<NetworkResponse> getPerformanceUpNext(@Body GetPerformanceUpNextRequest body);

    /**
     * Shares GetPerformanceDetailsRequest with getPerformanceDetailsNoRender; only the path and
     * the allowGuest flag differ, so one built body can go to either method.
     */
    @SNP
    @POST("/v2/performance/show")
    Call<NetworkResponse> getPerformanceDetails(@Body GetPerformanceDetailsRequest body);

    @SNP(allowGuest = true)
    @POST("/v2/performance")
    Call<NetworkResponse> getPerformanceDetailsNoRender(@Body GetPerformanceDetailsRequest body);

    /**
     * performanceKeys is a Collection, so a Set or a List can be passed without conversion.
     */
    @SNP
    @POST("/v2/performance/byKeys")
    Call<NetworkResponse> getPerformanceDetailsByKeys(@Body GetPerformanceDetailsByKeysRequest body);

    /**
     * Each return* flag in the body is a primitive boolean that is sent as false unless its setter
     * turns it on.
     */
    @SNP
    @POST("/v2/performance/listDetails")
    Call<NetworkResponse> getPerformanceListDetails(@Body GetPerformanceListDetailsRequest body);

    /**
     * Posts to the same /v2/performance/parts path as getPerformances below but with a different
     * body type and with allowGuest set. The body class decides which fields the endpoint
     * receives.
     */
    @SNP(allowGuest = true)
    @POST("/v2/performance/parts")
    Call<NetworkResponse> getPerformancePartsByPerformer(@Body PerformancePartRequest body);

    /**
     * Same path as getPerformancePartsByPerformer. GetPerformancesRequest sends accountId,
     * playerId, app and forApps rather than paging and fill-status fields.
     */
    @SNP
    @POST("/v2/performance/parts")
    Call<NetworkResponse> getPerformances(@Body GetPerformancesRequest body);

    /**
     * renderType in the body stays null unless setRenderType receives a non-null RenderType.
     */
    @SNP
    @POST("/v2/performance/render")
    Call<NetworkResponse> renderPerformance(@Body RenderPerformanceRequest body);

    @SNP(allowGuest = true)
    @POST("/v2/performance/favorite")
    Call<NetworkResponse> getFavorites(@Body GetFavoritesRequest body);

    /**
     * One call can both add and remove: the add and remove lists are separate fields, and either
     * may be left null.
     */
    @SNP
    @POST("/v2/performance/favorite/update")
    Call<NetworkResponse> updateFavorite(@Body UpdateFavoritesRequest body);

    /**
     * Checks one performance by key, unlike the list-based update and fetch calls around it.
     */
    @SNP
    @POST("/v2/performance/isBookmarkSeed")
    Call<NetworkResponse> isBookmarkSeed(@Body IsBookmarkSeedRequest body);

    @SNP
    @POST("/v2/performance/bookmarkSeed/update")
    Call<NetworkResponse> updateBookmark(@Body UpdateBookmarkRequest body);

    /**
     * Paged by offset and limit; forApps is filled from the app UID when the body is constructed.
     */
    @SNP
    @POST("/v2/performance/bookmarkSeed")
    Call<NetworkResponse> getBookmarkSeed(@Body GetBookmarkSeedRequest body);

    // Voting API's
    @SNP
    @POST("/v2/performance/voting")
    Call<NetworkResponse> getVotingInformation(@Body VotingInformationOrUnVoteRequest body);

    /**
     * Uses the same body type as getVotingInformation; both send only a performance key.
     */
    @SNP
    @POST("/v2/performance/unvote")
    Call<NetworkResponse> unvote(@Body VotingInformationOrUnVoteRequest body);

    /**
     * The body's setter is named setSelectedPlayerId but stores into voteForAccountId, which is
     * the name that goes out.
     */
    @SNP
    @POST("/v2/performance/vote")
    Call<NetworkResponse> vote(@Body VoteRequest body);

    // Search API
    @SNP
    @POST("/v2/performance/search/byTag")
    Call<NetworkResponse> getPerformancesByTag(@Body GetPerformancesByTagRequest body);

    // Lover APIs
    @SNP
    @POST("/v2/performance/love")
    Call<NetworkResponse> love(@Body LoveRequest body);

    /**
     * Only a performance key is sent.
     */
    @SNP
    @POST("/v2/performance/commenting/info")
    Call<NetworkResponse> getCommentingInfo(@Body GetCommentInfoRequest body);

    /**
     * Joiners are paged by cursor and limit, not by offset.
     */
    @SNP
    @POST("/v2/performance/joiners")
    Call<NetworkResponse> getJoiners(@Body GetJoinersRequest body);

    /**
     * Comments are paged by offset and limit. The body also always carries the primitive roleCheck
     * flag.
     */
    @SNP
    @POST("/v2/performance/getComments")
    Call<NetworkResponse> getComments(@Body GetCommentsRequest body);

    @SNP
    @POST("/v2/performance/getLoves")
    Call<NetworkResponse> getLoves(@Body GetLovesRequest body);

    /**
     * Takes a performance key only.
     */
    @SNP
    @POST("/v2/performance/recentTracks")
    Call<NetworkResponse> recentTracks(@Body RecentTracksRequest body);

    /**
     * GetPerformanceChildrenRequest defaults to offset 0 and limit 25, matching the list request
     * defaults.
     */
    @SNP
    @POST("/v2/performance/children")
    Call<NetworkResponse> getPerformanceChildren(@Body GetPerformanceChildrenRequest body);

    @SNP
    @POST("/v2/performance/commenters")
    Call<NetworkResponse> getCommenters(@Body GetCommentersRequest request);

    // Commenter APIs
    @SNP
    @POST("/v2/performance/comment")
    Call<NetworkResponse> comment(@Body CommentPerformanceRequest body);

    /**
     * The body takes a list of post keys; setPostKey wraps one key into a fresh list.
     */
    @SNP
    @POST("/v2/performance/deleteComment")
    Call<NetworkResponse> deleteComments(@Body DeleteCommentsRequest body);

    /**
     * Built like DeleteCommentsRequest, with a performance key and a list of post keys.
     */
    @SNP
    @POST("/v2/performance/commentReportAbuse")
    Call<NetworkResponse> reportAbuses(@Body ReportAbusesRequest body);

    /**
     * Reports a whole performance by key, unlike reportAbuses, which targets posts. This one also
     * has allowGuest set.
     */
    @SNP(allowGuest = true)
    @POST("/v2/performance/reportAbuse")
    Call<NetworkResponse> reportAbusivePerformance(@Body ReportAbusePerformanceRequest body);

    // Create performance with multi-part data
    @Multipart
    @POST("/v2/performance/create")
    @SNP
    Call<NetworkResponse> createPerformance(@Part MultipartBody.Part part, @Part("jsonData") CreatePerformanceRequest jsonData);

    // Joiner APIs
    @Multipart
    @POST("/v2/performance/join")
    @SNP
    Call<NetworkResponse> joinPerformance(@Part MultipartBody.Part part, @Part("jsonData") JoinPerformanceRequest jsonData);

    /**
     * Values used by the string fillStatus fields. None of these enums override toString(), so a
     * setter stores the constant name, for example "ACTIVESEED".
     */
    enum FillStatus {
        ACTIVESEED,
        SEED,
        FILLED;
    }

    /**
     * Stored as the sort string of GetPerformanceListRequest; RECENT is that request's default.
     */
    enum SortOrder {
        RECENT,
        HOT,
        LOVE,
        SUGGESTED

    }

    /**
     * Names are used exactly as written (KARAORE, FORMIX), since toString() yields the constant
     * name that is sent.
     */
    enum HotType {
        KARAORE,
        FORMIX
    }

    /**
     * CreatePerfRequest and PreuploadRequest hold this type directly, while
     * CreatePerformanceRequest takes the ensemble type as a plain string.
     */
    enum EnsembleType {
        SOLO,
        DUET,
        GROUP,
        BACKUP,
        MIX,
        BATTLE

    }

    /**
     * Converted to a string by RenderPerformanceRequest.setRenderType.
     */
    enum RenderType {
        MAIN,
        VOCAL,
        VIDEO
    }

    /**
     * Held as an enum in PreuploadRequest.uploadType.
     */
    enum UploadType {
        CREATE,
        JOIN,
        UPDATE
    }

    /**
     * Fields are public and boxed, so anything still null (hotType, topicId, video and others) may
     * go out as absent or null depending on the converter. Paging and sort fields have defaults
     * instead.
     */
    class GetPerformanceListRequest extends SnpRequest {
        public String app;
        public String arrKey;
        public String songUid;
        /**
         * Defaults match an unfiltered first page: "FILLED" status, offset 0, "RECENT" sort, 25
         * items.
         */
        public String fillStatus = FillStatus.FILLED.toString();
        public Integer offset = 0;
        public String sort = SortOrder.RECENT.toString();
        public Integer limit = 25;
        public String hotType ;
        public Long topicId;
        public String mixApp;
        public Boolean video;

        /**
         * Setters with a null guard keep the previous value on null. A topicId, once set,
         * therefore cannot be cleared back to null through this setter.
         */
        public GetPerformanceListRequest setTopicId(Long topicId) {
            if (topicId!=null) this.topicId=topicId;
            return this;
        }
        /**
         * Unlike the guarded setters, this one stores null as given, so passing null clears an
         * earlier songUid.
         */
        public GetPerformanceListRequest setSongUid(String songUid) {
            this.songUid=songUid;
            return this;
        }
        /**
         * setOffset(null) keeps the current value (0 by default), so callers can pass a nullable
         * page position straight through.
         */
        public GetPerformanceListRequest setOffset(Integer offset) {
            if (offset!=null) this.offset=offset;
            return this;
        }
        public GetPerformanceListRequest setLimit(Integer limit) {
            if (limit!=null) this.limit=limit;
            return this;
        }
        public GetPerformanceListRequest setArrKey(String arrKey) {
            this.arrKey=arrKey;
            return this;
        }
        public GetPerformanceListRequest setApp(String app) {
            this.app=app;
            return this;
        }
        /**
         * A null status leaves fillStatus as it is, "FILLED" by default; otherwise the constant
         * name is stored.
         */
        public GetPerformanceListRequest setFillStatus(FillStatus status) {
            if (status!=null) {
                this.fillStatus=status.toString();
            }
            return this;
        }
        public GetPerformanceListRequest setSort(SortOrder sortOrder) {
            if (sortOrder!=null) {
                this.sort=sortOrder.toString();
            }
            return this;
        }
        /**
         * hotType has no default, so it stays null until a non-null HotType arrives here.
         */
        public GetPerformanceListRequest setHotType(HotType hotType) {
            if (hotType!=null) {
                this.hotType=hotType.toString();
            }
            return this;
        }
        public GetPerformanceListRequest setMixApp(String mixApp) {
            this.mixApp = mixApp;
            return this;
        }
        /**
         * The setter name differs from the field: it writes video, and null leaves that field
         * unchanged.
         */
        public GetPerformanceListRequest setVideoOnly(Boolean videoOnly) {
            if (videoOnly!=null) {
                this.video=videoOnly;
            }
            return this;
        }
    }
    /**
     * performanceKey is the only identifier; the flag rides along with it.
     */
    class GetPerformanceDetailsRequest extends SnpRequest {
        public String performanceKey;
        /**
         * Primitive, so it is sent as false unless set to true.
         */
        public boolean checkRestricted = false;

        public GetPerformanceDetailsRequest setCheckRestricted(boolean checkRestricted) {
            this.checkRestricted = checkRestricted;
            return this;
        }

        public GetPerformanceDetailsRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }
    }

    /**
     * perfRequests is stored by reference, so changes to the list before the call is made show up
     * in the body.
     */
    static class GetPerformanceListsRequest extends SnpRequest {
        public List<GetPerformanceListRequest> perfRequests;

        public GetPerformanceListsRequest setPerformanceLists(List<GetPerformanceListRequest> perfRequests) {
            this.perfRequests = perfRequests;
            return this;
        }

    }

    /**
     * Holds the collection passed in, not a copy.
     */
    static class GetPerformanceDetailsByKeysRequest extends SnpRequest {
        public Collection<String> performanceKeys;

        public GetPerformanceDetailsByKeysRequest setPerformanceKeys(Collection<String> performanceKeys) {
            this.performanceKeys = performanceKeys;
            return this;
        }
    }

    /**
     * Every return* flag defaults to false, so a request with only keys asks for none of the
     * optional extras.
     */
    static class GetPerformanceListDetailsRequest extends SnpRequest {
        public List<String> keys;
        public boolean returnFavorited;
        public boolean returnBookmarked;
        public boolean returnLoved;
        public boolean returnTopComment;
        public boolean returnRestricted;

        public GetPerformanceListDetailsRequest setReturnRestricted(boolean returnRestricted) {
            this.returnRestricted = returnRestricted;
            return this;
        }

        public GetPerformanceListDetailsRequest setReturnLoved(boolean returnLoved) {
            this.returnLoved = returnLoved;
            return this;
        }
        public GetPerformanceListDetailsRequest setReturnBookmarked(boolean returnBookmarked) {
            this.returnBookmarked = returnBookmarked;
            return this;
        }
        public GetPerformanceListDetailsRequest setReturnFavorited(boolean returnFavorited) {
            this.returnFavorited = returnFavorited;
            return this;
        }

        public GetPerformanceListDetailsRequest setKeys(List<String> keys) {
            this.keys = keys;
            return this;
        }

        public GetPerformanceListDetailsRequest setReturnTopComment(boolean returnTopComment) {
            this.returnTopComment = returnTopComment;
            return this;
        }
    }

    /**
     * Body for getPerformancePartsByPerformer. app is taken from MagicNetwork.currentApp() at
     * construction, and setters can refine it.
     */
    static class PerformancePartRequest extends SnpRequest {
        // ignored unless non-zero
        public Long accountId;
        /**
         * Evaluated once per construction, so a later change of the current app does not reach an
         * already built request.
         */
        public String app = MagicNetwork.currentApp();
        public String fillStatus;
        /**
         * Starts false and is only changed through setFillStatus, which couples it to the status.
         */
        public Boolean collapsed = false;
        public Integer limit;
        public Integer offset;

        /**
         * Both null and 0 are ignored, leaving accountId unset. For example, setAccountId(0L)
         * after setAccountId(42L) keeps 42.
         */
        public PerformancePartRequest setAccountId(Long _accountId) {
            if (_accountId != null && _accountId != 0L) {
                accountId = _accountId;
            }
            return this;
        }

        /**
         * TextUtils.isEmpty is true for null or "", so neither replaces the app taken from
         * MagicNetwork.currentApp().
         */
        public PerformancePartRequest setApp(String _app) {
            if (!TextUtils.isEmpty(_app))
                app = _app;
            return this;
        }

        // set both fillStatus and collapsed
        public PerformancePartRequest setFillStatus(FillStatus _status, Boolean _collapsed) {
            // A null status changes neither field. Example: (SEED, true) stores "SEED" and forces
            // collapsed to false; (FILLED, null) stores "FILLED" and also resets collapsed to
            // false.
            if (_status != null) {
                fillStatus = _status.toString();
                // if status is FILLED we can pass collapsed
                // else default to false
                if (_status == FillStatus.FILLED && _collapsed != null) {
                    collapsed = _collapsed;
                } else {
                    collapsed = false;
                }
            }
            return this;
        }

        /**
         * No guard here: null clears an earlier limit, unlike the guarded setters of the list
         * request.
         */
        public PerformancePartRequest setLimit(Integer _limit) {
            limit = _limit;
            return this;
        }

        public PerformancePartRequest setOffset(Integer _offset) {
            offset = _offset;
            return this;
        }
    }

    /**
     * Body for getPerformances. app and forApps are filled from MagicNetwork when the object is
     * built.
     */
    class GetPerformancesRequest extends SnpRequest {
        public Long accountId;
        public Long playerId;

        public String app = MagicNetwork.currentApp();
        /**
         * The set comes from MagicNetwork.delegate().getAppsInFamily() and is stored as returned.
         */
        public Set<String> forApps = MagicNetwork.delegate().getAppsInFamily();

        public GetPerformancesRequest setApp(String _app) {
            if (!TextUtils.isEmpty(_app))
                app = _app;
            return this;
        }
        /**
         * No zero or null check, unlike the favorites and parts requests, so 0L is stored and sent
         * as given.
         */
        public GetPerformancesRequest setAccountId(Long accountId) {
            this.accountId = accountId;
            return this;
        }
        public GetPerformancesRequest setPlayerId(Long playerId) {
            this.playerId = playerId;
            return this;
        }

    }

    /**
     * forApps defaults to a one-element list holding this app's UID.
     */
    class GetFavoritesRequest extends SnpRequest {
        /**
         * Arrays.asList gives a fixed-size list, so add or remove on forApps throws
         * UnsupportedOperationException; assign a new list to change it.
         */
        public List<String> forApps = Arrays.asList(MagicNetwork.delegate().getAppUID());
        public Long accountId;
        public Integer offset;
        public Integer limit;

        /**
         * Same rule as PerformancePartRequest: null and 0 leave accountId unset.
         */
        public GetFavoritesRequest setAccountId(Long accountId) {
            if (accountId!=null&&accountId!=0L) {
                this.accountId = accountId;
            }
            return this;
        }
        public GetFavoritesRequest setLimit(Integer _limit) {
            this.limit = _limit;
            return this;
        }

        public GetFavoritesRequest setOffset(Integer _offset) {
            this.offset = _offset;
            return this;
        }

    }

    /**
     * add and remove hold performance keys and are stored by reference.
     */
    class UpdateFavoritesRequest extends SnpRequest {
        public List<String> add;
        public List<String> remove;

        public UpdateFavoritesRequest setAdd(List<String> perfKeys) {
            this.add = perfKeys;
            return this;
        }

        public UpdateFavoritesRequest setRemove(List<String> perfKeys) {
            this.remove = perfKeys;
            return this;
        }

    }

    /**
     * Search body. apps is filled from the app family at construction, and term is the search
     * text.
     */
    class GetPerformancesByTagRequest extends SnpRequest {
        /**
         * Read from MagicNetwork.delegate().getAppsInFamily() each time a request is constructed.
         */
        public Set<String> apps = MagicNetwork.delegate().getAppsInFamily();
        public String term;
        public Integer offset;
        public Integer limit;
        public GetPerformancesByTagRequest setTerm(String _term) {
            this.term = _term;
            return this;
        }

        public GetPerformancesByTagRequest setOffset(Integer _offset) {
            this.offset = _offset;
            return this;
        }
        public GetPerformancesByTagRequest setLimit(Integer _limit) {
            this.limit = _limit;
            return this;
        }

    }

    /**
     * Same shape as UpdateFavoritesRequest: key lists to add and to remove, either may be null.
     */
    class  UpdateBookmarkRequest extends SnpRequest {
        public List<String> add;
        public List<String> remove;

        public UpdateBookmarkRequest setAdd(List<String> perfKeys) {
            this.add = perfKeys;
            return this;
        }

        public UpdateBookmarkRequest setRemove(List<String> perfKeys) {
            this.remove = perfKeys;
            return this;
        }

    }
    class  IsBookmarkSeedRequest extends SnpRequest {
        public String performanceKey;

        /**
         * The setter is named setPerfKey but fills performanceKey, the name that is posted.
         */
        public IsBookmarkSeedRequest setPerfKey(String perfKey) {
            this.performanceKey = perfKey;
            return this;
        }
    }

    /**
     * forApps is fixed to the app UID as in GetFavoritesRequest; the same fixed-size list rule
     * applies.
     */
    class  GetBookmarkSeedRequest extends SnpRequest {
        public List<String> forApps = Arrays.asList(MagicNetwork.delegate().getAppUID());
        public Integer offset;
        public Integer limit;

        public GetBookmarkSeedRequest setOffset(Integer _offset) {
            this.offset = _offset;
            return this;
        }

        public GetBookmarkSeedRequest setLimit(Integer _limit) {
            this.limit = _limit;
            return this;
        }

    }

    /**
     * renderType is a string taken from RenderType, so its values are limited to MAIN, VOCAL and
     * VIDEO.
     */
    class RenderPerformanceRequest extends SnpRequest {
        public String renderType;
        public String performanceKey;

        public RenderPerformanceRequest setPerformanceKey(String perfKey) {
            this.performanceKey = perfKey;
            return this;
        }

        /**
         * A null type leaves renderType as it was, which is null if never set.
         */
        public RenderPerformanceRequest setRenderType(RenderType type) {
            if (type!=null) {
                this.renderType=type.toString();
            }
            return this;
        }
    }

    /**
     * trackVideo is primitive and is sent as false unless set; the enum and key fields stay null
     * until their setters run.
     */
    class PreuploadRequest extends SnpRequest {
        /**
         * Typed with PerformanceV2.CompositionType, the same type CreatePerfRequest uses.
         */
        public PerformanceV2.CompositionType compType;
        public boolean trackVideo;
        public EnsembleType ensembleType;
        public String songId;
        public String seedKey;
        public String arrKey;
        public String performanceKey;
        public UploadType uploadType;


        public PreuploadRequest setEnsembleType(EnsembleType ensembleType) {
            this.ensembleType = ensembleType;
            return this;
        }

        public PreuploadRequest setSeedKey(String key) {
            this.seedKey = key;
            return this;
        }

        public PreuploadRequest setSongId(String key) {
            this.songId = key;
            return this;
        }

        public PreuploadRequest setArrKey(String key) {
            this.arrKey = key;
            return this;
        }

        public PreuploadRequest setPerformanceKey(String perfKey) {
            this.performanceKey = perfKey;
            return this;
        }

        public PreuploadRequest setCompType(PerformanceV2.CompositionType compType) {
            this.compType = compType;
            return this;
        }

        public PreuploadRequest setTrackVideo(boolean trackVideo) {
            this.trackVideo = trackVideo;
            return this;
        }

        public PreuploadRequest setUploadType(UploadType type) {
            this.uploadType = type;
            return this;
        }
    }

    /**
     * JSON body for /v2/perf/create. Resources are passed as ids, and all fields are boxed and
     * optional except as the setters restrict them.
     */
    class CreatePerfRequest extends SnpRequest {
        public String title;

        public String arrKey;
        public Integer arrVer;
        public PerformanceV2.CompositionType compType;
        public EnsembleType ensembleType;
        public String message;
        public Boolean isPrivate;
        public Float latitude;
        public Float longitude;
        public Long seconds;

        public Boolean trackVideo;
        public Long videoResourceId;
        public Float vscore;
        public Float vfactor;
        public Long avTemplateId;
        public Long audioResourceId;
        public Long coverResourceId;
        public Long metadataResourceId;

        public Integer segmentId;

        public String trackOptions;
        public Integer trackPartId;
        public String trackFxMode;
        public Long trackAvTemplateId;
        public Boolean usedHeadphone;

        public String songId;


        // the version is only taken along with a non-null key
        public CreatePerfRequest setArrangement(String _arrKey, int _arrVer) {
            // A null key leaves both arrKey and arrVer untouched. For example,
            // setArrangement(null, 3) keeps any earlier pair, while setArrangement("k", 3) stores
            // both together.
            if (_arrKey != null) {
                this.arrKey = _arrKey;
                this.arrVer = _arrVer;
            }
            return this;
        }

        /**
         * Both coordinates are stored together or not at all, depending on LocationUtils.isValid.
         * A rejected pair keeps any earlier pair, so latitude and longitude never mix values from
         * different calls.
         */
        public CreatePerfRequest setLatAndLong(Float latitude, Float longitude) {
            if (LocationUtils.isValid(latitude, longitude)) {
                this.latitude = latitude;
                this.longitude = longitude;
            }
            return this;
        }

        public CreatePerfRequest setAVTemplateId(Long _id) {
            this.avTemplateId = _id;
            return this;
        }

        public CreatePerfRequest setAudioResourceId(Long _id) {
            this.audioResourceId = _id;
            return this;
        }

        public CreatePerfRequest setCompType(PerformanceV2.CompositionType _type) {
            this.compType = _type;
            return this;
        }

        public CreatePerfRequest setCoverResourceId(Long _id) {
            this.coverResourceId = _id;
            return this;
        }

        public CreatePerfRequest setEnsembleType(EnsembleType _type) {
            this.ensembleType = _type;
            return this;
        }

        public CreatePerfRequest setMessage(String _message) {
            this.message = _message;
            return this;
        }

        public CreatePerfRequest setMetadataResourceId(Long _id) {
            this.metadataResourceId = _id;
            return this;
        }

        public CreatePerfRequest setPrivate(Boolean _private) {
            this.isPrivate = _private;
            return this;
        }

        public CreatePerfRequest setSeconds(Long _seconds) {
            this.seconds = _seconds;
            return this;
        }

        public CreatePerfRequest setSegmentId(Integer _id) {
            this.segmentId = _id;
            return this;
        }

        public CreatePerfRequest setSongId(String _songId) {
            this.songId = _songId;
            return this;
        }

        public CreatePerfRequest setTitle(String _title) {
            this.title = _title;
            return this;
        }

        public CreatePerfRequest setTrackAvTemplateId(Long _id) {
            this.trackAvTemplateId = _id;
            return this;
        }

        public CreatePerfRequest setTrackFxMode(String _mode) {
            this.trackFxMode = _mode;
            return this;
        }

        public CreatePerfRequest setTrackOptions(String _options) {
            this.trackOptions = _options;
            return this;
        }

        public CreatePerfRequest setTrackPartId(Integer _id) {
            this.trackPartId = _id;
            return this;
        }

        public CreatePerfRequest setTrackVideo(Boolean _track) {
            this.trackVideo = _track;
            return this;
        }

        public CreatePerfRequest setUsedHeadphone(Boolean used) {
            this.usedHeadphone = used;
            return this;
        }

        public CreatePerfRequest setVfactor(Float _factor) {
            this.vfactor = _factor;
            return this;
        }

        public CreatePerfRequest setVideoResourceId(Long _id) {
            this.videoResourceId = _id;
            return this;
        }

        public CreatePerfRequest setVscore(Float _score) {
            this.vscore = _score;
            return this;
        }

    }

    /**
     * JSON body for /v2/perf/join. performanceKey names the performance being joined, and the
     * track and resource fields describe the new part.
     */
    class JoinPerfRequest extends SnpRequest {
        public String performanceKey;

        /**
         * Declared as ArrayList rather than List, so setTrackSegmentIds accepts only an ArrayList.
         */
        public ArrayList<Long> trackSegmentIds;
        public String trackOptions;
        public Integer trackPartId;
        public Float trackStartTime;
        public Boolean   trackVideo;
        public Long videoResourceId;
        public Long avTemplateId;
        public Long audioResourceId;
        public Long coverResourceId;
        public Long metadataResourceId;
        public Boolean savedEarly;
        public Boolean usedHeadphone;
        public Long trackAvTemplateId;
        public String trackFxMode;
        public Float vscore;
        public Float vfactor;

        public Float latitude;
        public Float longitude;

        /**
         * Same all-or-nothing coordinate rule as in CreatePerfRequest.
         */
        public JoinPerfRequest setLatAndLong(Float latitude, Float longitude) {
            if (LocationUtils.isValid(latitude, longitude)) {
                this.latitude = latitude;
                this.longitude = longitude;
            }
            return this;
        }
        public JoinPerfRequest setAVTemplateId(Long _id) {
            this.avTemplateId = _id;
            return this;
        }

        public JoinPerfRequest setAudioResourceId(Long _id) {
            this.audioResourceId = _id;
            return this;
        }

        public JoinPerfRequest setCoverResourceId(Long _id) {
            this.coverResourceId = _id;
            return this;
        }

        public JoinPerfRequest setMetadataResourceId(Long _id) {
            this.metadataResourceId = _id;
            return this;
        }

        public JoinPerfRequest setPerformanceKey(String _perfKey) {
            this.performanceKey = _perfKey;
            return this;
        }

        public JoinPerfRequest setSavedEarly(Boolean _saved) {
            this.savedEarly = _saved;
            return this;
        }

        public JoinPerfRequest setTrackAvTemplateId(Long _id) {
            this.trackAvTemplateId = _id;
            return this;
        }

        public JoinPerfRequest setTrackFxMode(String _mode) {
            trackFxMode = _mode;
            return this;
        }

        public JoinPerfRequest setTrackOptions(String _options) {
            this.trackOptions = _options;
            return this;
        }

        public JoinPerfRequest setTrackPartId(Integer _id) {
            trackPartId = _id;
            return this;
        }

        public JoinPerfRequest setTrackSegmentIds(ArrayList<Long> _array) {
            this.trackSegmentIds = _array;
            return this;
        }

        public JoinPerfRequest setTrackStartTime(Float _time) {
            this.trackStartTime = _time;
            return this;
        }

        public JoinPerfRequest setTrackVideo(Boolean _track) {
            this.trackVideo = _track;
            return this;
        }

        public JoinPerfRequest setUsedHeadphone(Boolean _used) {
            this.usedHeadphone = _used;
            return this;
        }

        public JoinPerfRequest setVfactor(Float _factor) {
            this.vfactor = _factor;
            return this;
        }

        public JoinPerfRequest setVideoResourceId(Long _id) {
            this.videoResourceId = _id;
            return this;
        }

        public JoinPerfRequest setVscore(Float _score) {
            this.vscore = _score;
            return this;
        }
    }

    // json part of the multi-part create upload
    class CreatePerformanceRequest extends SnpRequest {
        /**
         * jsonData part of the multipart create upload. Unlike CreatePerfRequest, compType and
         * ensembleType are plain strings here, and the recorded track is referenced by
         * trackResourceId.
         */
        public String arrKey;
        public Integer arrVer;
        public String compType;
        public String ensembleType;
        public String instrumentId;
        public Boolean isPrivate;
        public Float latitude;
        public Float longitude;
        public String message;
        public String parentPerformanceKey;
        public Long seconds;
        public String songUid;
        public Integer timeoutMs;
        public String title;
        public String trackOptions;
        public Integer trackPartId;
        public Long trackResourceId;
        public Boolean trackVideo;
        public Boolean usedHeadphone;
        public Float vfactor;
        public Float vscore;

        /**
         * Coordinates are kept only as a pair accepted by LocationUtils.isValid, so an invalid
         * pair keeps the previous values.
         */
        public CreatePerformanceRequest setLatAndLong(Float latitude, Float longitude) {
            if (LocationUtils.isValid(latitude, longitude)) {
                this.latitude = latitude;
                this.longitude = longitude;
            }
            return this;
        }

        // only positive values are sent
        public CreatePerformanceRequest setSeconds(Long _seconds) {
            // Null, zero and negative values are dropped. For example, setSeconds(0L) leaves
            // seconds null, and setSeconds(95L) stores 95.
            if (_seconds != null && _seconds > 0L) {
                this.seconds = _seconds;
            }
            return this;
        }

        public CreatePerformanceRequest setArrKey(String _arrKey) {
            this.arrKey = _arrKey;
            return this;
        }

        public CreatePerformanceRequest setArrVer(Integer _arrVer) {
            this.arrVer = _arrVer;
            return this;
        }

        public CreatePerformanceRequest setCompType(String _type) {
            this.compType = _type;
            return this;
        }

        public CreatePerformanceRequest setEnsembleType(String _type) {
            this.ensembleType = _type;
            return this;
        }

        public CreatePerformanceRequest setInstrumentId(String _id) {
            this.instrumentId = _id;
            return this;
        }

        public CreatePerformanceRequest setIsPrivate(Boolean _private) {
            this.isPrivate = _private;
            return this;
        }

        public CreatePerformanceRequest setMessage(String _message) {
            this.message = _message;
            return this;
        }

        public CreatePerformanceRequest setParentPerformanceKey(String _key) {
            this.parentPerformanceKey = _key;
            return this;
        }

        public CreatePerformanceRequest setSongUid(String _songUid) {
            this.songUid = _songUid;
            return this;
        }

        public CreatePerformanceRequest setTimeoutMs(Integer _timeoutMs) {
            this.timeoutMs = _timeoutMs;
            return this;
        }

        public CreatePerformanceRequest setTitle(String _title) {
            this.title = _title;
            return this;
        }

        // track options are sent as a json string
        public CreatePerformanceRequest setTrackOptions(Map<String, Object> _options) {
            // The map is turned into a JSON string by JsonUtils.toJson, so trackOptions is posted
            // as one string field nested in jsonData rather than as an object.
            this.trackOptions = JsonUtils.toJson(_options);
            return this;
        }

        public CreatePerformanceRequest setTrackPartId(Integer _id) {
            this.trackPartId = _id;
            return this;
        }

        public CreatePerformanceRequest setTrackResourceId(Long _id) {
            this.trackResourceId = _id;
            return this;
        }

        public CreatePerformanceRequest setTrackVideo(Boolean _track) {
            this.trackVideo = _track;
            return this;
        }

        public CreatePerformanceRequest setUsedHeadphone(Boolean _used) {
            this.usedHeadphone = _used;
            return this;
        }

        public CreatePerformanceRequest setVfactor(Float _factor) {
            this.vfactor = _factor;
            return this;
        }

        public CreatePerformanceRequest setVscore(Float _score) {
            this.vscore = _score;
            return this;
        }
    }

    // json part of the multi-part join upload
    class JoinPerformanceRequest extends SnpRequest {
        /**
         * jsonData part of the multipart join upload. It mirrors the track fields of
         * CreatePerformanceRequest without song or arrangement data.
         */
        public Float latitude;
        public Float longitude;
        public String performanceKey;
        public Integer timeoutMs;
        public String trackOptions;
        public Integer trackPartId;
        public Long trackResourceId;
        public Boolean trackVideo;
        public Boolean usedHeadphone;
        public Float vfactor;
        public Float vscore;

        /**
         * Same all-or-nothing coordinate rule as the other location setters.
         */
        public JoinPerformanceRequest setLatAndLong(Float latitude, Float longitude) {
            if (LocationUtils.isValid(latitude, longitude)) {
                this.latitude = latitude;
                this.longitude = longitude;
            }
            return this;
        }

        public JoinPerformanceRequest setPerformanceKey(String _key) {
            this.performanceKey = _key;
            return this;
        }

        public JoinPerformanceRequest setTimeoutMs(Integer _timeoutMs) {
            this.timeoutMs = _timeoutMs;
            return this;
        }

        // track options are sent as a json string
        public JoinPerformanceRequest setTrackOptions(Map<String, Object> _options) {
            // Stores the JsonUtils.toJson output, so trackOptions here is also a string, not a
            // map.
            this.trackOptions = JsonUtils.toJson(_options);
            return this;
        }

        public JoinPerformanceRequest setTrackPartId(Integer _id) {
            this.trackPartId = _id;
            return this;
        }

        public JoinPerformanceRequest setTrackResourceId(Long _id) {
            this.trackResourceId = _id;
            return this;
        }

        public JoinPerformanceRequest setTrackVideo(Boolean _track) {
            this.trackVideo = _track;
            return this;
        }

        public JoinPerformanceRequest setUsedHeadphone(Boolean _used) {
            this.usedHeadphone = _used;
            return this;
        }

        public JoinPerformanceRequest setVfactor(Float _factor) {
            this.vfactor = _factor;
            return this;
        }

        public JoinPerformanceRequest setVscore(Float _score) {
            this.vscore = _score;
            return this;
        }
    }

    /**
     * Identifies the performance to delete by key alone.
     */
    class DeletePerformanceRequest extends SnpRequest {
        public String performanceKey;
        public DeletePerformanceRequest setPerformanceKey(String _key) {
            this.performanceKey = _key;
            return this;
        }
    }

    /**
     * Fields left null stay null, so a caller sets only what should change. For example,
     * setClose(true) alone leaves title, message and isPrivate null.
     */
    class UpdatePerformanceRequest extends SnpRequest {
        public String performanceKey;
        public String title;
        public String message;
        public Boolean isPrivate;
        public Boolean close;

        public UpdatePerformanceRequest setClose(Boolean _close) {
            this.close = _close;
            return this;
        }

        public UpdatePerformanceRequest setIsPrivate(Boolean private_) {
            this.isPrivate = private_;
            return this;
        }

        public UpdatePerformanceRequest setMessage(String _message) {
            this.message = _message;
            return this;
        }

        public UpdatePerformanceRequest setPerformanceKey(String _key) {
            this.performanceKey = _key;
            return this;
        }

        public UpdatePerformanceRequest setTitle(String _title) {
            this.title = _title;
            return this;
        }
    }

    /**
     * Body for listen. campfireId and the coordinates are optional additions to the key.
     */
    class ListenRequest extends SnpRequest {
        public String performanceKey;
        public Long campfireId;
        public Float latitude;
        public Float longitude;

        public ListenRequest setCampfireId(Long campfireId) {
            this.campfireId = campfireId;
            return this;
        }
        public ListenRequest setLatAndLong(Float latitude, Float longitude) {
            if (LocationUtils.isValid(latitude, longitude)) {
                this.latitude = latitude;
                this.longitude = longitude;
            }
            return this;
        }


        public ListenRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }
    }

    /**
     * Body for listenStart; it holds the key only.
     */
    class ListenStartRequest  extends SnpRequest  {
        public String performanceKey;

        public ListenStartRequest setPerformanceKey(String perfKey) {
            this.performanceKey = perfKey;
            return this;
        }

    }

    /**
     * The setter name says arrangement key but fills arrKey, the name that is posted.
     */
    class LogRecCompletedArrRequest  extends SnpRequest  {
        public String arrKey;

        public LogRecCompletedArrRequest setArrangementKey(String arrKey) {
            this.arrKey = arrKey;
            return this;
        }

    }

    /**
     * Key-only body for recentTracks.
     */
    class RecentTracksRequest extends SnpRequest {
        public String performanceKey;

        public RecentTracksRequest setPerformanceKey(String perfKey) {
            this.performanceKey = perfKey;
            return this;
        }
    }

    /**
     * Key-only body for playPerformance.
     */
    class PlayPerformanceRequest extends SnpRequest {
        public String performanceKey;
        public PlayPerformanceRequest setPerformanceKey(String perfKey) {
            this.performanceKey = perfKey;
            return this;
        }
    }

    /**
     * The comment text, the key and an optional reply target; the coordinates follow the shared
     * isValid pair rule.
     */
    class CommentPerformanceRequest extends SnpRequest {
        public String performanceKey;
        /**
         * Optional; it stays null when the comment is not a reply.
         */
        public Long replyToAccountId;
        public String comment;
        public Float latitude;
        public Float longitude;

        public CommentPerformanceRequest setLatAndLong(Float latitude, Float longitude) {
            if (LocationUtils.isValid(latitude, longitude)) {
                this.latitude = latitude;
                this.longitude = longitude;
            }
            return this;
        }
        public CommentPerformanceRequest setComment(String _c) {
            this.comment = _c;
            return this;
        }

        public CommentPerformanceRequest setPerformanceKey(String perfKey) {
            this.performanceKey = perfKey;
            return this;
        }
        public CommentPerformanceRequest setReplyToAccountId(Long accountId) {
            this.replyToAccountId = accountId;
            return this;
        }
    }


    /**
     * Cursor-paged body. A null cursor is stored as given, like limit.
     */
    class GetCommentersRequest extends SnpRequest {
        public String performanceKey;
        public String cursor;
        public Integer limit;

        public GetCommentersRequest setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }
        public GetCommentersRequest setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }


        public GetCommentersRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }

        /**
         * Strings are printed inside single quotes and limit without, so a null cursor shows as
         * cursor='null'.
         */
        @Override
        public String toString() {
            return "GetCommentersRequest{" +
                    "performanceKey='" + performanceKey + '\'' +
                    ", cursor='" + cursor + '\'' +
                    ", limit=" + limit +
                    '}';
        }
    }

    /**
     * Offset-paged body, unlike the cursor-paged commenters and joiners requests.
     */
    class GetCommentsRequest extends SnpRequest {
        public String performanceKey;
        public Integer limit;
        public Integer offset;

        /**
         * Primitive, so false is sent unless setRoleCheck(true) is called.
         */
        public boolean roleCheck;

        public GetCommentsRequest setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }
        public GetCommentsRequest setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }


        public GetCommentsRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }

        public GetCommentsRequest setRoleCheck(boolean roleCheck) {
            this.roleCheck = roleCheck;
            return this;
        }

    }

    /**
     * Same cursor and limit shape as GetCommentersRequest, with a matching toString.
     */
    class GetJoinersRequest extends SnpRequest {
        public String performanceKey;
        public String cursor;
        public Integer limit;

        public GetJoinersRequest setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }
        public GetJoinersRequest setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }


        public GetJoinersRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }

        /**
         * Same format as GetCommentersRequest.toString, under this class's name.
         */
        @Override
        public String toString() {
            return "GetJoinersRequest{" +
                    "performanceKey='" + performanceKey + '\'' +
                    ", cursor='" + cursor + '\'' +
                    ", limit=" + limit +
                    '}';
        }
    }


    /**
     * Key-only body for getCommentingInfo.
     */
    class GetCommentInfoRequest extends SnpRequest {
        public String performanceKey;

        public GetCommentInfoRequest setPerformanceKey(String perfKey) {
            this.performanceKey = perfKey;
            return this;
        }
    }

    /**
     * Key-only body for getLoves.
     */
    class GetLovesRequest extends SnpRequest {
        public String performanceKey;

        public GetLovesRequest setPerformanceKey(String perfKey) {
            this.performanceKey = perfKey;
            return this;
        }
    }

    /**
     * Key plus an optional coordinate pair, set only through the isValid-checked setter.
     */
    class LoveRequest extends SnpRequest {
        public String performanceKey;
        public Float latitude;
        public Float longitude;

        public LoveRequest setLatAndLong(Float latitude, Float longitude) {
            if (LocationUtils.isValid(latitude, longitude)) {
                this.latitude = latitude;
                this.longitude = longitude;
            }
            return this;
        }

        public LoveRequest setPerformanceKey(String perfKey) {
            this.performanceKey = perfKey;
            return this;
        }
    }

    class VoteRequest extends SnpRequest {
        public String performanceKey;
        public Long voteForAccountId;

        public VoteRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }
        /**
         * Stores the given id into voteForAccountId; null is stored as given.
         */
        public VoteRequest setSelectedPlayerId(Long accountId) {
            this.voteForAccountId = accountId;
            return this;
        }
    }

    /**
     * Shared by getVotingInformation and unvote, which both send just the key.
     */
    class VotingInformationOrUnVoteRequest extends  SnpRequest {
        public String performanceKey;

        public VotingInformationOrUnVoteRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }
    }

    // Delete comments from a performance
    class DeleteCommentsRequest  extends SnpRequest {
        /**
         * postKeys is an ArrayList, and either setter replaces it entirely rather than appending.
         */
        public String performanceKey;
        public ArrayList<String> postKeys;
        /**
         * Builds a new one-element list and passes it through setPostKeys, dropping any list set
         * before. A null key yields a list containing null.
         */
        public DeleteCommentsRequest setPostKey(String _key) {
            ArrayList<String> keys = new ArrayList<>();
            keys.add(_key);
            return this.setPostKeys(keys);
        }

        public DeleteCommentsRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }

        public DeleteCommentsRequest setPostKeys(ArrayList<String> postKeys) {
            this.postKeys = postKeys;
            return this;
        }
    }

    /**
     * Same shape as DeleteCommentsRequest: a performance key and a replaceable list of post keys.
     */
    class ReportAbusesRequest extends SnpRequest {
        public String performanceKey;
        public ArrayList<String> postKeys;

        /**
         * Wraps the single key in a fresh list and replaces any earlier postKeys.
         */
        public ReportAbusesRequest setPostKey(String _key) {
            ArrayList<String> keys = new ArrayList<>();
            keys.add(_key);
            return this.setPostKeys(keys);
        }

        public ReportAbusesRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }

        public ReportAbusesRequest setPostKeys(ArrayList<String> postKeys) {
            this.postKeys = postKeys;
            return this;
        }
    }

    /**
     * Key-only body for reportAbusivePerformance.
     */
    class ReportAbusePerformanceRequest extends SnpRequest {
        public String performanceKey;
        public ReportAbusePerformanceRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }
    }

    /**
     * No field has a default, so each stays null until its setter runs.
     */
    class GetPerformancesFromMyNetworkRequest extends SnpRequest {
        public String fillStatus;
        public Integer limit;
        public Integer offset;

        public GetPerformancesFromMyNetworkRequest setFillStatus(FillStatus status) {
            // toString() is called directly, so a null status throws NullPointerException here
            // instead of being skipped.
            fillStatus = status.toString();
            return this;
        }

        public GetPerformancesFromMyNetworkRequest setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public GetPerformancesFromMyNetworkRequest setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }
    }

    /**
     * forApps is the only field, a fixed-size one-element list of the app UID.
     */
    class GetPerformancesByFeedRequest extends SnpRequest {
        public List<String> forApps = Arrays.asList(MagicNetwork.delegate().getAppUID());

    }

    /**
     * Field rules match PerformancePartRequest exactly, including the default app and the coupled
     * fillStatus and collapsed pair.
     */
    class GetPerformancesByPerformerRequest extends SnpRequest {
        // ignored unless non-zero
        public Long accountId;
        public String app = MagicNetwork.currentApp();
        public String fillStatus;
        public Boolean collapsed = false;
        public Integer limit;
        public Integer offset;

        /**
         * null and 0 are both ignored, so accountId stays at its earlier value or null.
         */
        public GetPerformancesByPerformerRequest setAccountId(Long _accountId) {
            if (_accountId != null && _accountId != 0L) {
                accountId = _accountId;
            }
            return this;
        }

        public GetPerformancesByPerformerRequest setApp(String _app) {
            if (!TextUtils.isEmpty(_app))
                app = _app;
            return this;
        }

        // set both fillStatus and collapsed
        public GetPerformancesByPerformerRequest setFillStatus(FillStatus _status, Boolean _collapsed) {
            // Same coupling as in PerformancePartRequest. For example, (ACTIVESEED, true) stores
            // "ACTIVESEED" with collapsed false, and null as the status changes neither field.
            if (_status != null) {
                fillStatus = _status.toString();
                // if status is FILLED we can pass collapsed
                // else default to false
                if (_status == FillStatus.FILLED && _collapsed != null) {
                    collapsed = _collapsed;
                } else {
                    collapsed = false;
                }
            }
            return this;
        }

        public GetPerformancesByPerformerRequest setLimit(Integer _limit) {
            limit = _limit;
            return this;
        }

        public GetPerformancesByPerformerRequest setOffset(Integer _offset) {
            offset = _offset;
            return this;
        }
    }

    /**
     * Cursor-paged body keyed by arrangement; it does not use a performance key.
     */
    class GetPerformanceUpNextRequest extends SnpRequest {
        public String arrKey;
        public String cursor;
        /**
         * Default page size for this call is 10, smaller than the 25 used by the list and children
         * requests.
         */
        public Integer limit = 10;

        public GetPerformanceUpNextRequest setArrangementKey(String _key) {
            this.arrKey = _key;
            return this;
        }

        public GetPerformanceUpNextRequest setCursor(String _cursor) {
            this.cursor = _cursor;
            return this;
        }

        /**
         * A null limit keeps the current value, 10 by default.
         */
        public GetPerformanceUpNextRequest setLimit(Integer _limit) {
            if (_limit != null)
                this.limit = _limit;
            return this;
        }

    }

    /**
     * Offset-paged body with defaults of offset 0 and limit 25.
     */
    class GetPerformanceChildrenRequest extends SnpRequest {
        public String performanceKey;
        public Integer offset = 0;
        public Integer limit = 25;

        /**
         * Null keeps the current limit; the offset setter below follows the same rule.
         */
        public GetPerformanceChildrenRequest setLimit(Integer _lmit) {
            if (_lmit != null) this.limit = _lmit;
            return this;

        }

        public GetPerformanceChildrenRequest setOffset(Integer _offset) {
            if (_offset != null) this.offset = _offset;
            return this;
        }

        public GetPerformanceChildrenRequest setPerformanceKey(String _key) {
            this.performanceKey = _key;
            return this;
        }
    }

}
