package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.api.CommentsAPI;
import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.models.PerformancePost;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.network.models.VotingResults;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import okhttp3.MultipartBody;
import retrofit2.FileRequestBody;

/**
 * Performances and their comments on the server. Every call runs in the background and answers
 * through its callback on the main thread.
 */
public class PerformanceManager {
    private static PerformanceManager instance;

    private final PerformancesAPI api;
    private final CommentsAPI commentsApi;

    public static synchronized PerformanceManager getInstance() {
        if (instance == null) {
            instance = new PerformanceManager();
        }
        return instance;
    }

    /** Makes the manager and its API services before the first screen needs them. */
    public static void initialize() {
        getInstance();
    }

    private PerformanceManager() {
        api = MagicNetwork.createApi(PerformancesAPI.class);
        commentsApi = MagicNetwork.createApi(CommentsAPI.class);
    }

    /** Tells the server that the performance was listened to, where the device was. */
    public Future<?> reportListen(final String performanceKey, final float latitude, final float longitude) {
        return MagicNetwork.runInBackground(() -> NetworkUtils.executeCall(api.listen(new PerformancesAPI.ListenRequest()
                .setPerformanceKey(performanceKey).setLatAndLong(latitude, longitude))));
    }

    /** Loves the performance, where the device was. */
    public Future<?> lovePerformance(final String performanceKey, final float latitude, final float longitude,
                                     final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(
                api.love(new PerformancesAPI.LoveRequest().setPerformanceKey(performanceKey).setLatAndLong(latitude, longitude)))));
    }

    public Future<?> getComments(final String performanceKey, final int offset, final int limit,
                                 final PerformancePostsResponseCallback callback, final boolean roleCheck) {
        return MagicNetwork.runInBackground(() -> {
            NetworkResponse response = NetworkUtils.executeCall(api.getComments(new PerformancesAPI.GetCommentsRequest()
                    .setPerformanceKey(performanceKey).setOffset(offset).setLimit(limit).setRoleCheck(roleCheck)));
            CoreUtil.deliverResponse(callback, ManagerResponse.parse(response, PerformancePostsResponse.class));
        });
    }

    /**
     * Posts a comment; the location goes with it only when withLocation is set and valid.
     */
    public Future<?> postComment(final String performanceKey, final String comment, final float latitude,
                                 final float longitude, final boolean withLocation, final PostCommentResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> {
            PerformancesAPI.CommentPerformanceRequest request = new PerformancesAPI.CommentPerformanceRequest()
                    .setPerformanceKey(performanceKey).setComment(comment);
            if (withLocation) {
                request.setLatAndLong(latitude, longitude);
            }
            CoreUtil.deliverResponse(callback, ManagerResponse.parse(NetworkUtils.executeCall(api.comment(request)), PostCommentResponse.class));
        });
    }

    public Future<?> deleteComment(final String performanceKey, final String postKey, final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(
                api.deleteComments(new PerformancesAPI.DeleteCommentsRequest().setPerformanceKey(performanceKey).setPostKey(postKey)))));
    }

    public Future<?> removeLikeFromComment(final String performanceKey, final String postKey, final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(
                commentsApi.commentUnlike(new CommentsAPI.CommentUnlikeSetRequest().setCommentPostKey(postKey).setPerformanceKey(performanceKey)))));
    }

    /**
     * One page of a performer's performances; collapsed applies to FILLED performances only.
     */
    public Future<?> getPerformancesByPerformer(final Long accountId, final String app, final PerformancesAPI.FillStatus fillStatus,
                                                final Boolean collapsed, final int offset, final int limit,
                                                final PerformancesByPerformerResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> {
            NetworkResponse response = NetworkUtils.executeCall(api.getPerformancesByPerformer(new PerformancesAPI.GetPerformancesByPerformerRequest()
                    .setAccountId(accountId).setApp(app).setFillStatus(fillStatus, collapsed).setOffset(offset).setLimit(limit)));
            CoreUtil.deliverResponse(callback, ManagerResponse.parse(response, PerformancesByPerformerResponse.class));
        });
    }

    /** Asks the server to render the performance's media of the type. */
    public Future<?> requestPerformanceRender(final String performanceKey, final PerformancesAPI.RenderType type,
                                              final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(
                api.renderPerformance(new PerformancesAPI.RenderPerformanceRequest().setPerformanceKey(performanceKey).setRenderType(type)))));
    }

    /** Deletes the performance on the server. */
    public Future<?> deletePerformance(final String performanceKey, final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(
                api.deletePerformance(new PerformancesAPI.DeletePerformanceRequest().setPerformanceKey(performanceKey)))));
    }

    /** The performance's details, as the server answers them. */
    public Future<?> fetchPerformanceDetails(final String performanceKey, final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(
                api.getPerformanceDetails(new PerformancesAPI.GetPerformanceDetailsRequest().setPerformanceKey(performanceKey)))));
    }

    /** Votes in the battle for the performer with the account id. */
    public Future<?> vote(final String performanceKey, final long accountId, final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(
                api.vote(new PerformancesAPI.VoteRequest().setPerformanceKey(performanceKey).setSelectedPlayerId(accountId)))));
    }

    /** Takes back the user's vote in the battle. */
    public Future<?> unvote(final String performanceKey, final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(
                api.unvote(new PerformancesAPI.VotingInformationOrUnVoteRequest().setPerformanceKey(performanceKey)))));
    }

    /** The battle's voting results so far. */
    public Future<?> getVotingResults(final String performanceKey, final VotingResultsResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> {
            NetworkResponse response = NetworkUtils.executeCall(api.getVotingInformation(
                    new PerformancesAPI.VotingInformationOrUnVoteRequest().setPerformanceKey(performanceKey)));
            CoreUtil.deliverResponse(callback, ManagerResponse.parse(response, VotingResultsResponse.class));
        });
    }

    /** Reports a comment on the performance as abusive. */
    public Future<?> reportComment(final String performanceKey, final String postKey, final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(
                api.reportAbuses(new PerformancesAPI.ReportAbusesRequest().setPerformanceKey(performanceKey).setPostKey(postKey)))));
    }

    /** Reports the performance as abusive. */
    public Future<?> reportAbuse(final String performanceKey, final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(
                api.reportAbusivePerformance(new PerformancesAPI.ReportAbusePerformanceRequest().setPerformanceKey(performanceKey)))));
    }

    public static class VotingResultsResponse extends ManagerResponse {
        @JsonProperty("votingResults")
        public VotingResults votingResults;
    }

    public interface VotingResultsResponseCallback extends ResponseInterface<VotingResultsResponse> {
    }

    public Future<?> getPerformance(final String performanceKey, final PerformanceResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> {
            NetworkResponse response = NetworkUtils.executeCall(api.getPerformanceDetailsNoRender(
                    new PerformancesAPI.GetPerformanceDetailsRequest().setPerformanceKey(performanceKey)));
            CoreUtil.deliverResponse(callback, ManagerResponse.parse(response, PerformanceResponse.class));
        });
    }

    public static class PerformancePostsResponse extends ManagerResponse {
        @JsonProperty("comments")
        public List<PerformancePost> mPerformancePosts;
        /** Offset of the next page, -1 at the end. */
        @JsonProperty("next")
        public int mNext = -1;
    }

    public interface PerformancePostsResponseCallback extends ResponseInterface<PerformancePostsResponse> {
        void handleResponse(PerformancePostsResponse response);
    }

    public static class PostCommentResponse extends ManagerResponse {
        @JsonProperty("postKey")
        public String mPostKey;
    }

    public interface PostCommentResponseCallback extends ResponseInterface<PostCommentResponse> {
        void handleResponse(PostCommentResponse response);
    }

    public static class PerformancesByPerformerResponse extends ManagerResponse {
        @JsonProperty("performances")
        public List<PerformanceV2> mPerformances;
        @JsonProperty("next")
        public int mNext = -1;
    }

    public interface PerformancesByPerformerResponseCallback extends ResponseInterface<PerformancesByPerformerResponse> {
        void handleResponse(PerformancesByPerformerResponse response);
    }

    /**
     * Fetches the performances with the given keys; the call blocks, so it runs off the main
     * thread.
     */
    public PerformancesResponse fetchPerformances(Collection<String> performanceKeys) {
        NetworkResponse response = NetworkUtils.executeCall(api.getPerformanceDetailsByKeys(
                new PerformancesAPI.GetPerformanceDetailsByKeysRequest().setPerformanceKeys(performanceKeys)));
        return ManagerResponse.parse(response, PerformancesResponse.class);
    }

    /**
     * One page of the app's performance list in the sort order; the call blocks, so it runs off
     * the main thread.
     */
    public PerformancesResponse getPerformances(PerformancesAPI.SortOrder sortOrder, Integer offset, Integer limit) {
        NetworkResponse response = NetworkUtils.executeCall(api.getPerformanceList(
                new PerformancesAPI.GetPerformanceListRequest().setSort(sortOrder).setOffset(offset).setLimit(limit)));
        return ManagerResponse.parse(response, PerformancesResponse.class);
    }

    /** The leader board's rankings: the performance list in one sort order each. */
    public enum TopPerformanceType {
        TOP_POPULAR_PERFORMANCES(PerformancesAPI.SortOrder.HOT),
        TOP_NEW_PERFORMANCES(PerformancesAPI.SortOrder.RECENT);

        final PerformancesAPI.SortOrder sortOrder;

        TopPerformanceType(PerformancesAPI.SortOrder sortOrder) {
            this.sortOrder = sortOrder;
        }
    }

    /** One page of the ranking; the call blocks, so it runs off the main thread. */
    public PerformancesResponse getTopPerformances(TopPerformanceType type, int offset, int limit) {
        return getPerformances(type.sortOrder, offset, limit);
    }

    public static class PerformancesResponse extends ManagerResponse {
        @JsonProperty("performances")
        public List<PerformanceV2> mPerformances;
        @JsonProperty("next")
        public int mNext = -1;
    }

    public interface PerformancesResponseCallback extends ResponseInterface<PerformancesResponse> {
        void handleResponse(PerformancesResponse response);
    }

    /** The account's performances, the newest page of them (25), as a PerformancesResponse. */
    public Future<?> fetchPerformances(final long accountId, final PerformancesResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> {
            NetworkResponse response = NetworkUtils.executeCall(api.getPerformancesByPerformer(new PerformancesAPI.GetPerformancesByPerformerRequest()
                    .setAccountId(accountId).setOffset(0).setLimit(25)));
            CoreUtil.deliverResponse(callback, ManagerResponse.parse(response, PerformancesResponse.class));
        });
    }

    public static class PerformanceResponse extends ManagerResponse {
        @JsonProperty("performance")
        public PerformanceV2 mPerformance;
    }

    public interface PerformanceResponseCallback extends ResponseInterface<PerformanceResponse> {
        void handleResponse(PerformanceResponse response);
    }

    /**
     * Fetches several performance lists in one getPerformanceLists call; the call blocks, so it
     * runs off the main thread.
     */
    public PerformancesListsResponse getPerformancesLists(List<PerformancesAPI.GetPerformanceListRequest> requests) {
        NetworkResponse response = NetworkUtils.executeCall(api.getPerformanceLists(
                new PerformancesAPI.GetPerformanceListsRequest().setPerformanceLists(requests)));
        return ManagerResponse.parse(response, PerformancesListsResponse.class);
    }

    /** Result of getPerformancesLists. */
    public static class PerformancesListsResponse extends ManagerResponse {
    }

    public interface PerformancesListResponseCallback extends ResponseInterface<PerformancesListsResponse> {
        void handleResponse(PerformancesListsResponse response);
    }

    /**
     * Asks the server for leave to upload a performance; its answer names the resources (audio,
     * video, cover, metadata) to send. The future's result is a PreuploadResponse.
     */
    public Future<?> preupload(final PerformancesAPI.UploadType uploadType, final PerformancesAPI.EnsembleType ensembleType,
                               final PerformanceV2.CompositionType compType, final String songId, final String arrKey,
                               final String performanceKey, final boolean trackVideo) {
        java.util.concurrent.FutureTask<PreuploadResponse> task = new java.util.concurrent.FutureTask<>(() -> {
            NetworkResponse response = NetworkUtils.executeCall(api.preupload(new PerformancesAPI.PreuploadRequest()
                    .setUploadType(uploadType).setEnsembleType(ensembleType).setCompType(compType).setSongId(songId)
                    .setArrKey(arrKey).setPerformanceKey(performanceKey).setTrackVideo(trackVideo)));
            return ManagerResponse.parse(response, PreuploadResponse.class);
        });
        MagicNetwork.runInBackground(task);
        return task;
    }

    /**
     * Creates a performance over an arrangement from the resources the preupload named; the call
     * blocks, so it runs off the main thread.
     */
    public CreateOrJoinResponse createPerformance(String arrKey, int arrVersion, String title, String message,
                                                  long seconds, boolean isPrivate, float latitude, float longitude,
                                                  String trackOptions, Long audioResourceId, Long coverResourceId,
                                                  Long metadataResourceId, Long videoResourceId, boolean trackVideo,
                                                  String trackFxMode, boolean usedHeadphone,
                                                  PerformancesAPI.EnsembleType ensembleType) {
        NetworkResponse response = NetworkUtils.executeCall(api.createPerformance(new PerformancesAPI.CreatePerfRequest()
                .setArrangement(arrKey, arrVersion).setTitle(title).setMessage(message).setSeconds(seconds)
                .setPrivate(isPrivate).setLatAndLong(latitude, longitude).setTrackOptions(trackOptions)
                .setAudioResourceId(audioResourceId).setCoverResourceId(coverResourceId)
                .setMetadataResourceId(metadataResourceId).setVideoResourceId(videoResourceId)
                .setTrackVideo(trackVideo).setTrackFxMode(trackFxMode).setUsedHeadphone(usedHeadphone)
                .setEnsembleType(ensembleType)));
        return ManagerResponse.parse(response, CreateOrJoinResponse.class);
    }

    /**
     * Creates a performance with its audio file in one multipart call (the older upload, with no
     * preupload); the call blocks, so it runs off the main thread.
     */
    public PerformanceResponse createPerformance(String filePath, String arrKey, String title, String message,
                                                 long seconds, boolean isPrivate, float latitude, float longitude,
                                                 String ensembleType, Map<String, Object> trackOptions) {
        PerformancesAPI.CreatePerformanceRequest request = new PerformancesAPI.CreatePerformanceRequest()
                .setArrKey(arrKey).setTitle(title).setMessage(message).setSeconds(seconds).setIsPrivate(isPrivate)
                .setLatAndLong(latitude, longitude).setEnsembleType(ensembleType).setTrackOptions(trackOptions);
        File file = new File(filePath);
        return ManagerResponse.parse(NetworkUtils.executeCall(api.createPerformance(
                MultipartBody.Part.createFormData("file", file.getName(), new FileRequestBody(file)), request)), PerformanceResponse.class);
    }

    /**
     * Joins the performance (a battle) with the resources the preupload named; the call blocks, so
     * it runs off the main thread.
     */
    public CreateOrJoinResponse joinPerformance(String performanceKey, float latitude, float longitude,
                                                String trackOptions, Long audioResourceId, Long coverResourceId,
                                                Long metadataResourceId, Long videoResourceId, boolean trackVideo,
                                                String trackFxMode, boolean usedHeadphone) {
        NetworkResponse response = NetworkUtils.executeCall(api.joinPerformance(new PerformancesAPI.JoinPerfRequest()
                .setPerformanceKey(performanceKey).setLatAndLong(latitude, longitude).setTrackOptions(trackOptions)
                .setAudioResourceId(audioResourceId).setCoverResourceId(coverResourceId)
                .setMetadataResourceId(metadataResourceId).setVideoResourceId(videoResourceId)
                .setTrackVideo(trackVideo).setTrackFxMode(trackFxMode).setUsedHeadphone(usedHeadphone)));
        return ManagerResponse.parse(response, CreateOrJoinResponse.class);
    }

    /** Result of preupload: the resources to upload. */
    public static class PreuploadResponse extends ManagerResponse {
        @JsonProperty("resources")
        public java.util.ArrayList<PerformanceResourceInfo> mResources;
    }

    /** Result of createPerformance and joinPerformance: the performance and the user's new track in it. */
    public static class CreateOrJoinResponse extends ManagerResponse {
        @JsonProperty("performance")
        public PerformanceV2 mPerformance;
        @JsonProperty("trackKey")
        public String mTrackKey;
    }

    /** A resource (a media or data file) of a performance, as the server names it for an upload. */
    @com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)
    public static class PerformanceResourceInfo {
        /** The kinds of resource a performance has, with the file extension each is stored under. */
        public enum ResourceType {
            AUDIO("ogg"), VIDEO("mp4"), META("json"), IMAGE("jpg");

            private final String extension;

            ResourceType(String extension) {
                this.extension = extension;
            }

            /** The extension, without its dot. */
            public String getExtension() {
                return extension;
            }

            /** The extension with its dot, as the resource's file names end. */
            public String getFileExtension() {
                return "." + extension;
            }
        }

        @JsonProperty("resourceId")
        public Long mResourceId;
        @JsonProperty("type")
        public ResourceType mResourceType;
        /** The upload host of the resource, and its point of presence there. */
        @JsonProperty("hostname")
        public String mHostname;
        @JsonProperty("pop")
        public String mPOP;
    }
}
