/*
 * Singleton client for the campfire endpoints: each blocking method builds a CampfireAPI request
 * object, runs it with NetworkUtils.executeCall, and turns the NetworkResponse into a typed
 * ParsedResponse subclass through that class's fromNetwork factory. The nested response classes
 * are Jackson bodies that ignore unknown properties, and each callback interface narrows
 * ResponseInterface.handleResponse to one response type. Asynchronous use wraps one blocking call
 * in a Runnable whose result goes to CoreUtil.deliverResponse; getCampfire builds such a Runnable
 * inline and submits it to MagicNetwork. ExploreCampfireDataSource feeds a fixed popular-campfire
 * query into ResponseCacheEntry. Shared state is only the lazily created instance and its api
 * object.
 */
package com.peldador.android.network.managers;

import android.graphics.Bitmap;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.peldador.android.logging.Log;
import com.peldador.android.network.api.CampfireAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.network.models.CursorModel;
import com.peldador.android.network.models.Ice;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.network.models.SNPCampfire;
import com.peldador.android.network.models.Signup;
import com.peldador.android.network.models.administration.ReportedAccountIcon;
import com.peldador.android.utils.JsonUtils;
import com.peldador.android.utils.ResponseCacheEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;

import retrofit2.BitmapRequestBodyConverter;
import retrofit2.FileRequestBody;

public class CampfireManager {

    /**
     * Fully qualified class name, used as the log tag when chat history cannot be serialized in
     * reportCampfire.
     */
    private static final String TAG = CampfireManager.class.getName();

    /**
     * Assigned only inside getInstance, which replaces null with a new manager once; nothing
     * resets it afterwards.
     */
    private static CampfireManager instance = null;

    /**
     * Sort order for the explore list query built by ExploreCampfireDataSource.getResponseFromAPI.
     */
    private static final CampfireAPI.ListCampfiresRequest.SortType popularSortType = CampfireAPI.ListCampfiresRequest.SortType.POPULAR;

    /**
     * TimeUnit converts 5 minutes to 5 * 60 * 1000 = 300000 milliseconds.
     */
    private static final long FIVE_MINUTES_MS = TimeUnit.MINUTES.toMillis(5L);

    /**
     * Get an instance of the CampfireManager.
     */
    public static synchronized CampfireManager getInstance() {
        // The method is synchronized on the class, so two threads making the first call cannot
        // both see null and build two managers, each with its own api object.
        if (instance == null) {
            // not yet instantiated
            instance = new CampfireManager();
        }
        return instance;
    }

    /**
     * Built once in the constructor; every request method here, and ExploreCampfireDataSource
     * through getInstance(), sends calls through this one object.
     */
    private CampfireAPI api;

    /**
     * Private, so getInstance is the only way to get a manager and MagicNetwork.createApi runs
     * once for the singleton.
     */
    private CampfireManager() {

        api = MagicNetwork.createApi(CampfireAPI.class);
    }

    /*
     * Network response message wrappers
     */

    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class ModerationActionResponse extends ParsedResponse{
        /**
         * Same pattern as every fromNetwork below: ParsedResponse.create maps the raw
         * NetworkResponse onto the given class; this class declares no body fields of its own.
         */
        static ModerationActionResponse fromNetwork(NetworkResponse r){
            return create(r, ModerationActionResponse.class);
        }

        @Override
        public String toString() {
            return "ModerationActionResponse{}";
        }
    }

    public static class ChatHistory {

        public static class Message {
            @JsonProperty("hndl")
            private String handle;

            @JsonProperty("msg")
            private String message;

            /**
             * Primitive long, so a message whose time was never set is written as 0.
             */
            @JsonProperty("ts")
            private long timestamp;
        }

        @JsonProperty("chts")
        private Message[] chatMessages;
    }

    /**
     * Result of reportCampfire; it adds no fields, so callers read only what ParsedResponse itself
     * provides.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class ReportResponse extends ParsedResponse {

        static ReportResponse fromNetwork(NetworkResponse r) {
            return create(r, ReportResponse.class);
        }

        @Override
        public String toString() {
            return "ReportResponse{}";
        }
    }

    /**
     * Returned by getReportedUsers; Jackson fills reportedAccounts and cursor through the
     * annotated fields, and either stays null when the body omits it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class ReportedUsersResponse extends ParsedResponse {

        static ReportedUsersResponse fromNetwork(NetworkResponse r) {
            return create(r, ReportedUsersResponse.class);
        }

        @JsonProperty
        private ArrayList<ReportedAccountIcon> reportedAccounts;

        /**
         * Returns the parsed list itself, not a copy, so changes made by the caller show up in
         * this response.
         */
        public ArrayList<ReportedAccountIcon> getReportedAccounts() {
            return reportedAccounts;
        }

        public void setReportedAccounts(ArrayList<ReportedAccountIcon> reportedAccounts) {
            this.reportedAccounts = reportedAccounts;
        }

        @JsonProperty
        private CursorModel cursor;

        public CursorModel getCursor() {
            return cursor;
        }

        public void setCursor(CursorModel cursor) {
            this.cursor = cursor;
        }

        @Override
        public String toString() {
            return "ReportedUsersResponse{}";
        }
    }

    /**
     * Result of uploadResource; url is its only mapped field and stays null when the body lacks
     * it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class UploadResourceResponse extends ParsedResponse {
        static UploadResourceResponse fromNetwork(NetworkResponse r) {
            return create(r, UploadResourceResponse.class);
        }

        @JsonProperty
        public String url;

        @Override
        public String toString() {
            return "UploadResourceResponse{" +
                    "url='" + url + '\'' +
                    '}';
        }
    }

    /**
     * Returned by listen and handed to ListenResponseCallback; it declares no body fields, so only
     * the ParsedResponse part is filled.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class ListenResponse extends ParsedResponse {
        static ListenResponse fromNetwork(NetworkResponse r) {
            return create(r, ListenResponse.class);
        }

        @Override
        public String toString() {
            return "ListenResponse{}";
        }
    }

    /**
     * Returned by closeCampfire and handed to CloseCampfireResponseCallback; declares no body
     * fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class CloseCampfireResponse extends ParsedResponse {
        static CloseCampfireResponse fromNetwork(NetworkResponse r) {
            return create(r, CloseCampfireResponse.class);
        }

        @Override
        public String toString() {
            return "CloseCampfireResponse{}";
        }
    }

    /**
     * Returned by updateCampfire and handed to UpdateCampfireResponseCallback; declares no body
     * fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class UpdateCampfireResponse extends ParsedResponse {
        static UpdateCampfireResponse fromNetwork(NetworkResponse r) {
            return create(r, UpdateCampfireResponse.class);
        }

        @Override
        public String toString() {
            return "UpdateCampfireResponse{}";
        }
    }

    /**
     * guestSessionId is a boxed Long, so an absent value stays null rather than 0; iceServers is
     * mapped as a list of Ice entries.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class TakeupGuestResponse extends ParsedResponse {

        @JsonProperty
        public Long guestSessionId;

        @JsonProperty
        public ArrayList<Ice> iceServers;

        @Override
        public String toString() {
            return "TakeupGuestResponse{" +
                    "guestSessionId=" + guestSessionId +
                    ", iceServers=" + iceServers +
                    '}';
        }
    }

    /**
     * Returned by endGuest; declares no fields, and its Runnable delivers it through a plain
     * ResponseInterface rather than a dedicated callback type.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class EndGuestResponse extends ParsedResponse {
        static EndGuestResponse fromNetwork(NetworkResponse r) {
            return create(r, EndGuestResponse.class);
        }
    }

    /**
     * Returned by signUpForMic and handed to SignUpForMicResponseCallback; declares no body
     * fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class SignUpForMicResponse extends ParsedResponse {
        static SignUpForMicResponse fromNetwork(NetworkResponse r) {
            return create(r, SignUpForMicResponse.class);
        }

        @Override
        public String toString() {
            return "SignUpForMicResponse{}";
        }
    }

    /**
     * Returned by removeSignUpForMic; declares no body fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class RemoveSignUpForMicResponse extends ParsedResponse {
        static RemoveSignUpForMicResponse fromNetwork(NetworkResponse r) {
            return create(r, RemoveSignUpForMicResponse.class);
        }

        @Override
        public String toString() {
            return "RemoveSignUpForMicResponse{}";
        }
    }

    /**
     * Returned by updateSignUpForMic; declares no body fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class UpdateSignUpForMicResponse extends ParsedResponse {
        static UpdateSignUpForMicResponse fromNetwork(NetworkResponse r) {
            return create(r, UpdateSignUpForMicResponse.class);
        }

        @Override
        public String toString() {
            return "UpdateSignUpForMicResponse{}";
        }
    }

    /**
     * Returned by campfireSync with the campfire, a play URL, the signup list, the seed
     * performance and its arrangement version; each object field stays null when absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class CampfireSyncResponse extends ParsedResponse {
        static CampfireSyncResponse fromNetwork(NetworkResponse r) {
            return create(r, CampfireSyncResponse.class);
        }

        @JsonProperty
        public SNPCampfire campfire;

        @JsonProperty
        public String flvPlayUrl;

        @JsonProperty
        public ArrayList<Signup> signups;

        @JsonProperty
        public PerformanceV2 seed;

        @JsonProperty
        public ArrangementVersionLite arrVersionLite;

        /**
         * Primitive, so a body without sendStats parses as false.
         */
        @JsonProperty
        public boolean sendStats;

        @Override
        public String toString() {
            return "CampfireSyncResponse{" +
                    "campfire=" + campfire +
                    ", flvPlayUrl='" + flvPlayUrl + '\'' +
                    ", signups=" + signups +
                    ", seed=" + seed +
                    ", arrVersionLite=" + arrVersionLite +
                    ", sendStats=" + sendStats +
                    '}';
        }
    }

    /**
     * Returned by performanceStart; declares no body fields, and its Runnable delivers it through
     * a plain ResponseInterface.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class PerformanceStartResponse extends ParsedResponse {
        static PerformanceStartResponse fromNetwork(NetworkResponse r) {
            return create(r, PerformanceStartResponse.class);
        }

        @Override
        public String toString() {
            return "PerformanceStartResponse{}";
        }
    }

    /**
     * Returned by performanceEnd; declares no body fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class PerformanceEndResponse extends ParsedResponse {
        static PerformanceEndResponse fromNetwork(NetworkResponse r) {
            return create(r, PerformanceEndResponse.class);
        }

        @Override
        public String toString() {
            return "PerformanceEndResponse {}";
        }
    }

    /**
     * Shared by endHost and endHostWithNextHost, so one EndHostResponseCallback type serves both.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class EndHostResponse extends ParsedResponse {
        static EndHostResponse fromNetwork(NetworkResponse r) {
            return create(r, EndHostResponse.class);
        }

        @Override
        public String toString() {
            return "EndHostResponse{}";
        }
    }

    /**
     * Returned by terminateHost and handed to TerminateHostResponseCallback; declares no body
     * fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class TerminateHostResponse extends ParsedResponse {
        static TerminateHostResponse fromNetwork(NetworkResponse r) {
            return create(r, TerminateHostResponse.class);
        }

        @Override
        public String toString() {
            return "TerminateHostResponse{}";
        }
    }

    /**
     * Returned by terminateGuest and handed to TerminateGuestResponseCallback; declares no body
     * fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class TerminateGuestResponse extends ParsedResponse {
        static TerminateGuestResponse fromNetwork(NetworkResponse r) {
            return create(r, TerminateGuestResponse.class);
        }

        @Override
        public String toString() {
            return "TerminateGuestResponse{}";
        }
    }

    /**
     * Returned by terminateSignUp and handed to TerminateSignUpResponseCallback; declares no body
     * fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class TerminateSignUpResponse extends ParsedResponse {
        static TerminateSignUpResponse fromNetwork(NetworkResponse r) {
            return create(r, TerminateSignUpResponse.class);
        }

        @Override
        public String toString() {
            return "TerminateSignUpResponse{}";
        }
    }

    /**
     * hostSessionId is a primitive long and reads 0 when absent, while broadcastUrl and iceServers
     * stay null; toString prints none of them.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class HostTakeupResponse extends ParsedResponse {
        @JsonProperty
        public String broadcastUrl;

        @JsonProperty
        public long hostSessionId;

        @JsonProperty
        public ArrayList<Ice> iceServers;

        @Override
        public String toString() {
            return "HostTakeupResponse{}";
        }
    }

    /*
     * external-facing responses that will be passed to callbacks
     */

    public ReportedUsersResponse getReportedUsers(long campfireId) {
        // Runs synchronously: the request is built for campfireId, executeCall returns the
        // NetworkResponse once the call finishes, and fromNetwork parses it. CampfireManager$20
        // wraps this for callback use.
        return ReportedUsersResponse.fromNetwork(NetworkUtils.executeCall(api.getReportedUsers(new CampfireAPI.ReportedUsersRequest(campfireId))));
    }

    /**
     * Serializes chatHistory to JSON first, builds the report request with that string, attaches
     * the screenshot only when one is given, and sends both in one reportRequest call.
     */
    public ReportResponse reportCampfire(long campfireId, int type, int reason, String description, Long offenderAccountId, ChatHistory chatHistory, Bitmap screenshot) {

        String chatJson;

        // A serialization failure is logged and replaced by an empty string, so the report is
        // still sent with no chat text instead of the method failing.
        try {
            chatJson = JsonUtils.getObjectMapper().writeValueAsString(chatHistory);
        } catch (JsonProcessingException jsonException) {
            Log.errorWithThrowable(TAG, "Failed to serialize chat history for CF reporting.", jsonException);

            chatJson = "";
        }

        // offenderAccountId is boxed and passed through as given, null included.
        CampfireAPI.ReportRequest request = new CampfireAPI.ReportRequest(campfireId, type, reason, description, offenderAccountId, chatJson);

        // Without a screenshot the part stays null and is passed to reportRequest as null.
        MultipartBody.Part body = null;
        if (screenshot != null) {
            // BitmapRequestBodyConverter turns the bitmap into a request body, sent in form field
            // screenshot with file name screenshot.jpg.
            body = MultipartBody.Part.createFormData("screenshot", "screenshot.jpg", BitmapRequestBodyConverter.convertTo(screenshot));
        }

        return ReportResponse.fromNetwork(NetworkUtils.executeCall(api.reportRequest(request, body)));
    }

    /**
     * Builds a ModerationActionRequest from the five arguments in the same order and parses the
     * reply into ModerationActionResponse.
     */
    public ModerationActionResponse logModerationAction(long accountId, int type, int reason, String evidenceId, Long offenderAccountId) {
        CampfireAPI.ModerationActionRequest request = new CampfireAPI.ModerationActionRequest(accountId, type, reason, evidenceId, offenderAccountId);
        return ModerationActionResponse.fromNetwork(NetworkUtils.executeCall(api.logModerationAction(request)));
    }

    /**
     * Blocking form; the overload below runs it through MagicNetwork and delivers to a callback.
     */
    public GetCampfireResponse getCampfire(long id) {
        return GetCampfireResponse.fromNetwork(NetworkUtils.executeCall(api.getCampfire(new CampfireAPI.GetCampfireRequest().setCampfireId(id))));
    }

    /**
     * Submits a Runnable that calls the blocking getCampfire and hands the result to
     * CoreUtil.deliverResponse; the Future is whatever MagicNetwork.submit returns. id and
     * callback are final so the anonymous class can capture them.
     */
    public Future<?> getCampfire(final long id, final GetCampfireResponseCallback callback) {
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                // CampfireManager.this picks the outer manager, and the one-argument call selects
                // the blocking overload rather than recursing into this one.
                CoreUtil.deliverResponse(callback, CampfireManager.this.getCampfire(id));
            }
        });
    }

    /**
     * allowWebPlayback is passed to setHidden exactly as given; CampfireManager$2 fills it from
     * its hidden field.
     */
    public UpdateCampfireResponse updateCampfire(long id, String title, boolean allowWebPlayback) {
        return UpdateCampfireResponse.fromNetwork(NetworkUtils.executeCall(api.updateCampfire(new CampfireAPI.UpdateCampfireRequest()
                                                            .setCampfireId(id)
                                                            .setTitle(title)
                                                            .setHidden(allowWebPlayback))));
    }

    /**
     * Sends only the campfire id; the reply is parsed into CloseCampfireResponse.
     */
    public CloseCampfireResponse closeCampfire(long id) {
        return CloseCampfireResponse.fromNetwork(NetworkUtils.executeCall(api.closeCampfire(new CampfireAPI.CloseCampfireRequest().setCampfireId(id))));
    }

    /**
     * All three values go into one ListenRequest; hostSessionId is primitive, so it is never null
     * here.
     */
    public ListenResponse listen(long campfireId, String arrangementKey, long hostSessionId) {
        return ListenResponse.fromNetwork(NetworkUtils.executeCall(api.listen(new CampfireAPI.ListenRequest()
                                                        .setCampfireId(campfireId)
                                                        .setArrangementKey(arrangementKey)
                                                        .setHostSessionId(hostSessionId))));
    }

    /**
     * The multipart part is named file and carries the file's own name, so for a path ending in
     * /rec/take1.m4a the part's file name is take1.m4a. new File does not check that the path
     * exists.
     */
    public UploadResourceResponse uploadResource(String filePath) {
        File file = new File(filePath);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), new FileRequestBody(file));
        // UploadResourceRequest is sent with no setters called; the file travels only in the
        // multipart part.
        return UploadResourceResponse.fromNetwork(NetworkUtils.executeCall(api.uploadResource(new CampfireAPI.UploadResourceRequest(),
                                                                                    fileBody)));
    }

    /**
     * Sends EndHostRequest with only the campfire id; endHostWithNextHost adds a next host to the
     * same request type.
     */
    public EndHostResponse endHost(long campfireId) {
        return EndHostResponse.fromNetwork(NetworkUtils.executeCall(api.endHostRequest(new CampfireAPI.EndHostRequest()
                                                                .setCampfireId(campfireId))));
    }

    /**
     * Same as endHost except for setNextHostId, so both return EndHostResponse.
     */
    public EndHostResponse endHostWithNextHost(long campfireId, long nextHostId) {
        return EndHostResponse.fromNetwork(NetworkUtils.executeCall(api.endHostRequest(new CampfireAPI.EndHostRequest()
                                                                                            .setCampfireId(campfireId)
                                                                                            .setNextHostId(nextHostId))));
    }

    /**
     * Both ids go into EndGuestRequest; the reply is parsed into EndGuestResponse.
     */
    public EndGuestResponse endGuest(long campfireId, long guestAccountId) {
        return EndGuestResponse.fromNetwork(NetworkUtils.executeCall(api.endGuestRequest(new CampfireAPI.EndGuestRequest()
                                                                    .setCampfireId(campfireId)
                                                                    .setGuestAccountId(guestAccountId))));
    }

    /**
     * message is passed through unchanged, null included, along with the campfire id.
     */
    public SignUpForMicResponse signUpForMic(long campfireId, String message) {
        return SignUpForMicResponse.fromNetwork(NetworkUtils.executeCall(api.signUpForMicRequest(new CampfireAPI.SignUpForMicRequest()
                                                                    .setCampfireId(campfireId).setMessage(message))));
    }

    /**
     * Needs only the campfire id; the request names no account.
     */
    public RemoveSignUpForMicResponse removeSignUpForMic(long campfireId) {
        return RemoveSignUpForMicResponse.fromNetwork(NetworkUtils.executeCall(api.removeSignUpForMicRequest(new CampfireAPI.RemoveSignUpForMicRequest()
                                                                          .setCampfireId(campfireId))));
    }

    /**
     * Same request shape as signUpForMic, sent through updateSignUpForMicRequest instead.
     */
    public UpdateSignUpForMicResponse updateSignUpForMic(long campfireId, String message) {
        return UpdateSignUpForMicResponse.fromNetwork(NetworkUtils.executeCall(api.updateSignUpForMicRequest(new CampfireAPI.UpdateSignUpForMicRequest()
                                                                          .setCampfireId(campfireId)
                                                                          .setMessage(message))));
    }

    /**
     * Requests the full campfire state; CampfireSyncResponse lists the fields it fills.
     */
    public CampfireSyncResponse campfireSync(long campfireId) {
        return CampfireSyncResponse.fromNetwork(NetworkUtils.executeCall(api.campfireSync(new CampfireAPI.CampfireSyncRequest()
                                                                                            .setCampfireId(campfireId))));
    }

    /**
     * Both objects are optional and only their keys are sent: seed contributes performanceKey,
     * guestArrVersionLite contributes key and version. For example, a seed with performanceKey k1
     * and a null arrangement sends performanceKey k1 with arrKey and arrVer null.
     */
    public PerformanceStartResponse performanceStart(long campfireId, PerformanceV2 seed, ArrangementVersionLite guestArrVersionLite) {
        String stageKey = null;
        if(seed != null) {
            stageKey = seed.performanceKey;
        }

        String arrKey = null;
        // Boxed so it can stay null when no arrangement is given, since version is copied only
        // inside the null check.
        Integer arrVer = null;
        if(guestArrVersionLite != null) {
            arrKey = guestArrVersionLite.key;
            arrVer = guestArrVersionLite.version;
        }

        return PerformanceStartResponse.fromNetwork(NetworkUtils.executeCall(api.performanceStart(new CampfireAPI.PerformanceStartRequest()
                                                                                        .setCampfireId(campfireId)
                                                                                        .setPerformanceKey(stageKey)
                                                                                        .setArrKey(arrKey)
                                                                                        .setArrVer(arrVer))));
    }

    /**
     * Needs only the campfire id; the reply is parsed into PerformanceEndResponse.
     */
    public PerformanceEndResponse performanceEnd(long campfireId) {
        return PerformanceEndResponse.fromNetwork(NetworkUtils.executeCall(api.performanceEnd(new CampfireAPI.PerformanceEndRequest()
                                                                                        .setCampfireId(campfireId))));
    }

    /**
     * Names the campfire and the host account in one TerminateHostRequest.
     */
    public TerminateHostResponse terminateHost(long campfireId, long hostAccountId) {
        return TerminateHostResponse.fromNetwork(NetworkUtils.executeCall(api.terminateHost(new CampfireAPI.TerminateHostRequest()
                                                                                .setCampfireId(campfireId)
                                                                                .setHostAccountId(hostAccountId))));
    }

    /**
     * Names the campfire and the guest account in one TerminateGuestRequest.
     */
    public TerminateGuestResponse terminateGuest(long campfireId, long guestAccountId) {
        return TerminateGuestResponse.fromNetwork(NetworkUtils.executeCall(api.terminateGuest(new CampfireAPI.TerminateGuestRequest()
                                                                                    .setCampfireId(campfireId)
                                                                                    .setGuestAccountId(guestAccountId))));
    }

    /**
     * signUpAccountId is sent through setAccountId on the request.
     */
    public TerminateSignUpResponse terminateSignUp(long campfireId, long signUpAccountId) {
        return TerminateSignUpResponse.fromNetwork(NetworkUtils.executeCall(api.terminateSignUpRequest(new CampfireAPI.TerminateSignUpRequest()
                                                                                            .setCampfireId(campfireId)
                                                                                            .setAccountId(signUpAccountId))));
    }

    /**
     * callbacks used by the public async apis
     */

    public interface TakeUpHostResponseCallback extends ResponseInterface<HostTakeupResponse> {
        /**
         * Redeclares handleResponse with HostTakeupResponse so implementers get the concrete type;
         * the matching _CC helper casts an Object response to it.
         */
        void handleResponse(HostTakeupResponse response);
    }

    public interface EndHostResponseCallback extends ResponseInterface<EndHostResponse> {
        /**
         * One callback type serves both endHost and endHostWithNextHost, since they share
         * EndHostResponse.
         */
        void handleResponse(EndHostResponse response);
    }

    public interface TerminateHostResponseCallback extends ResponseInterface<TerminateHostResponse> {
        void handleResponse(TerminateHostResponse response);
    }

    public interface TerminateGuestResponseCallback extends ResponseInterface<TerminateGuestResponse> {
        void handleResponse(TerminateGuestResponse response);
    }

    public interface TerminateSignUpResponseCallback extends ResponseInterface<TerminateSignUpResponse> {
        void handleResponse(TerminateSignUpResponse response);
    }

    public interface SignUpForMicResponseCallback extends ResponseInterface<SignUpForMicResponse> {
        void handleResponse(SignUpForMicResponse response);
    }

    public interface RemoveSignUpForMicResponseCallback extends ResponseInterface<RemoveSignUpForMicResponse> {
        void handleResponse(RemoveSignUpForMicResponse response);
    }

    public interface UpdateSignUpForMicResponseCallback extends ResponseInterface<UpdateSignUpForMicResponse> {
        void handleResponse(UpdateSignUpForMicResponse response);
    }

    public interface CampfireSyncCallback extends ResponseInterface<CampfireSyncResponse> {
        void handleResponse(CampfireSyncResponse response);
    }

    public interface UpdateCampfireResponseCallback extends ResponseInterface<UpdateCampfireResponse> {
        void handleResponse(UpdateCampfireResponse response);
    }

    public interface GetCampfireResponseCallback extends ResponseInterface<GetCampfireResponse> {
        void handleResponse(GetCampfireResponse response);
    }

    public interface ListenResponseCallback extends ResponseInterface<ListenResponse> {
        void handleResponse(ListenResponse response);
    }

    public interface CloseCampfireResponseCallback extends ResponseInterface<CloseCampfireResponse> {
        void handleResponse(CloseCampfireResponse response);
    }

    public interface UploadResourceResponseCallback extends ResponseInterface<UploadResourceResponse> {
        void handleResponse(UploadResourceResponse response);
    }

    /*
    * Paged campfire list responses/callback definitions
    * */

    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class ListCampfiresResponse extends ParsedResponse {
        /**
         * Parsed from listCampfire replies; ExploreCampfireDataSource asks for at most 20 entries
         * starting from cursor start.
         */
        static ListCampfiresResponse fromNetwork(NetworkResponse r) {
            return create(r, ListCampfiresResponse.class);
        }

        /**
         * campfires and cursor each stay null when the body omits them.
         */
        @JsonProperty
        public ArrayList<SNPCampfire> campfires;

        @JsonProperty
        public CursorModel cursor;

        @Override
        public String toString() {
            return "CloseCampfireResponse{}";
        }
    }

    public interface ListCampfiresResponseCallback extends ResponseInterface<ListCampfiresResponse> {
        void handleResponse(ListCampfiresResponse response);
    }


    /**
     * Unlike the other callbacks this is not a ResponseInterface; ExploreCampfireDataSource$1
     * wraps it in one when delivering the list.
     */
    public interface CampfireHorizontalListResponseCallback {
        void handleCampfireHorizontalListResponse(CampfireManager.ListCampfiresResponse response);
    }

    /**
     * Campfire list data source for the explore campfire list
     */
    public static class ExploreCampfireDataSource extends ResponseCacheEntry implements ResponseCacheEntry.ResponseCacheListener {

        /**
         * Passed as given to setFamilyId on each fetch; starts null and has no setter in this
         * class.
         */
        private Long familyId;

        /**
         * Empty constructor: familyId and callback keep their null defaults until assigned.
         */
        public ExploreCampfireDataSource() {

        }

        /**
         * Package-private and read by ExploreCampfireDataSource$1 only at delivery time, so it has
         * to be set before a list is delivered.
         */
        CampfireHorizontalListResponseCallback callback = null;

        /**
         * Overrides ResponseCacheEntry's fetch method: builds a first-page request and runs it
         * synchronously on the calling thread.
         */
        @Override
        public ParsedResponse getResponseFromAPI() {
            CampfireManager campfireManager = getInstance();
            // Popular sort, the UserManager account id read fresh on every call, cursor start,
            // limit 20, and familyId, which may be null.
            CampfireAPI.ListCampfiresRequest listCampfiresRequest = new CampfireAPI.ListCampfiresRequest()
                    .setSort(CampfireManager.popularSortType)
                    .setAccountId(UserManager.getInstance().getAccountId())
                    .setCursor("start")
                    .setLimit(20).setFamilyId(familyId);
            // Uses the singleton's private api field, reachable from this static nested class; the
            // result is parsed into ListCampfiresResponse.
            return ListCampfiresResponse.fromNetwork(NetworkUtils.executeCall(campfireManager.api.listCampfire(listCampfiresRequest)));
        }
    }

    /**
     * Returned by getCampfire; campfire stays null when the body lacks it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    static public class GetCampfireResponse extends ParsedResponse {

        @JsonProperty
        public SNPCampfire campfire;

        static GetCampfireResponse fromNetwork(NetworkResponse r) {
            return create(r, GetCampfireResponse.class);
        }

        @Override
        public String toString() {
            return "GetCampfireResponse{" +
                    "campfire=" + campfire +
                    '}';
        }
    }

    /*
    * Create campfire
    * */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CreateCampfireResponse extends ParsedResponse {
        /**
         * campfire stays null and the primitive sendStats reads false when the body omits them.
         */
        @JsonProperty
        public SNPCampfire campfire;

        @JsonProperty
        public boolean sendStats;

        @Override
        public String toString() {
            return "CreateCampfireResponse{" +
                    "campfire=" + campfire +
                    "sendStats=" + sendStats +
                    '}';
        }
    }

    /**
     * Typed callback for CreateCampfireResponse; the _CC helper casts an Object response to that
     * type before calling it.
     */
    public interface CreateCampfireResponseCallback extends ResponseInterface<CreateCampfireResponse> {
        public void handleResponse(CreateCampfireResponse r);
    }
}
