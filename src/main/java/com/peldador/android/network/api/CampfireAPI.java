/*
 * Declares a Retrofit service interface for campfire endpoints. Each abstract method maps to an
 * HTTP POST at a fixed path beginning with "/", and each nested class is the request object passed
 * as that call's @Body or as its multipart "jsonData" part. Retrofit builds the implementation
 * from this interface, and calling a method only returns a Call, which must be executed or
 * enqueued before anything is sent. Most request classes extend SnpRequest and offer setters that
 * return this, so a request is built in one chained expression and then handed to its method.
 * Stats requests share BaseStatsRequest, whose subclasses fix report_type in their constructors,
 * and are batched into a StatsReportRequest for sendStats.
 */
package com.peldador.android.network.api;

import android.os.Build;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkConstants;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import java.util.Collection;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.SNP;

/**
 * Network API for campfire
 */

public interface CampfireAPI {

    /**
     * Report moderation action to the server.
     */
    @SNP
    @POST("/v2/cfire/moderate")
    Call<NetworkResponse> logModerationAction(
            @Body ModerationActionRequest body
    );

    /**
     * Body for logModerationAction. Every value is fixed by the constructor and the class has only
     * getters, so a changed value needs a new instance. campfireId, code and category are
     * primitives and always hold a number, while reportedAccountId is a boxed Long and may be
     * null.
     */
    class ModerationActionRequest extends SnpRequest {

        private long campfireId;
        private int code;
        private int category;
        private String message;
        private Long reportedAccountId;

        /**
         * Arguments are bound by position, and code and category are both int, so swapping them at
         * a call site still compiles and silently stores each value in the other field.
         */
        public ModerationActionRequest(long campfireId, int code, int category, String message,
                                       Long reportedAccountId) {
            this.campfireId = campfireId;
            this.code = code;
            this.category = category;
            this.message = message;
            this.reportedAccountId = reportedAccountId;
        }

        public long getCampfireId() {
            return campfireId;
        }

        public int getCode() {
            return code;
        }

        public int getCategory() {
            return category;
        }

        public String getMessage() {
            return message;
        }

        public Long getReportedAccountId() {
            return reportedAccountId;
        }
    }

    ///////////////////////
    // reportRequest
    ///////////////////////
    @Multipart
    @SNP(timeout = NetworkConstants.Timeout.LONG)
    @POST("/v2/cfire/report")
    Call<NetworkResponse> reportRequest(
            @Part("jsonData") ReportRequest jsonData,
            @Part MultipartBody.Part image
    );
    /**
     * Carries the same five values as ModerationActionRequest plus chatHistory. reportRequest
     * sends it as the "jsonData" part of a multipart request beside an image part, not as a JSON
     * body, so Retrofit's converter turns this object into that part's content.
     */
    class ReportRequest extends SnpRequest {

        private long campfireId;
        private int code;
        private int category;
        private String message;
        private Long reportedAccountId;
        private String chatHistory;

        /**
         * As with ModerationActionRequest, campfireId, code and category are matched only by
         * position. chatHistory comes last, after the nullable reportedAccountId, so a call that
         * passes null there must still supply the history string after it.
         */
        public ReportRequest(long campfireId, int code, int category, String message, Long reportedAccountId, String chatHistory) {
            this.campfireId = campfireId;
            this.code = code;
            this.category = category;
            this.message = message;
            this.reportedAccountId = reportedAccountId;
            this.chatHistory = chatHistory;
        }

        public long getCampfireId() {
            return campfireId;
        }

        public int getCode() {
            return code;
        }

        public int getCategory() {
            return category;
        }

        public String getMessage() {
            return message;
        }

        public Long getReportedAccountId() {
            return reportedAccountId;
        }

        public String getChatHistory() {
            return chatHistory;
        }
    }


    /**
     * Returns the list of users reported in the given campfire
     */
    @SNP
    @POST("/v2/cfire/report/list")
    Call<NetworkResponse> getReportedUsers(
            @Body ReportedUsersRequest body
    );

    /**
     * Body for getReportedUsers. Its only value is the campfire id given to the constructor, and
     * the object cannot be changed after that.
     */
    class ReportedUsersRequest extends SnpRequest {

        private long campfireId;

        public ReportedUsersRequest(long campfireId) {
            this.campfireId = campfireId;
        }

        public long getCampfireId() {
            return campfireId;
        }
    }


    /**
     * Send all the stats reports to the server.
     */
    @SNP
    @POST("/v2/analytics/cfireStats")
    Call<NetworkResponse> sendStats(
            @Body StatsReportRequest body);

    class StatsReportRequest extends SnpRequest {
        /**
         * Holds the caller's collection itself, because the constructor assigns the reference
         * without copying it. Elements added or removed after construction are therefore part of
         * this request. The elements may be any mix of the BaseStatsRequest subclasses, and each
         * one carries its own report_type.
         */
        public Collection<BaseStatsRequest> stats_reports;

        public StatsReportRequest(Collection<BaseStatsRequest> stats_reports) {
            this.stats_reports = stats_reports;
        }
    }

    /**
     * Base class for all the stats request.
     */
    abstract class BaseStatsRequest extends SnpRequest {
        /**
         * Unset primitive fields read 0 or false and the String fields read null. The public
         * fields can be assigned directly, but has_location, latitude and longitude are private
         * and can only be written through their setters.
         */
        public long account_id;
        public long campfire_id;
        /**
         * Kept apart from the coordinates because latitude and longitude are primitive doubles and
         * cannot be null. An object that was never given a location holds false here and 0.0 in
         * both coordinates.
         */
        private boolean has_location;
        private double latitude;
        public String network_type;
        public String report_type;
        public double time_elapsed;
        public double timestamp;
        public String user_ip_address;
        public long wifi_transfer_rate;

        private double longitude;
        /**
         * These initializers run for every stats object before the subclass constructor body sets
         * report_type. They capture platform, OS release, device model and app version once, at
         * construction, and never refresh them. MagicNetwork.delegate() must return a non-null object
         * here, or building any stats request throws a NullPointerException.
         */
        private String platform = MagicNetwork.currentApp();
        private String osvs = Build.VERSION.RELEASE;
        private String dvcmachn = Build.MODEL;
        private String appvs = MagicNetwork.delegate().getVersionName();

        /**
         * Getters exist only for the private fields; the public fields are read directly.
         * has_location has neither a getter nor public access, so setHasLocation is the only way
         * to reach it.
         */
        public String getAppvs() {
            return appvs;
        }

        public String getDvcmachn() {
            return dvcmachn;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getOsvs() {
            return osvs;
        }

        public String getPlatform() {
            return platform;
        }


        /**
         * Every base setter returns BaseStatsRequest, not the subclass, so in a chain the subclass
         * setters must come first. For example, new
         * AudienceStatsRequest().setAudioBitrate(64).setAccountId(5) compiles, but appending
         * .setVideoBitrate(800) after setAccountId does not, because the static type is now
         * BaseStatsRequest.
         */
        public BaseStatsRequest setAccountId(long account_id) {
            this.account_id = account_id;
            return this;
        }

        public BaseStatsRequest setCampfireId(long campfire_id) {
            this.campfire_id = campfire_id;
            return this;
        }

        public BaseStatsRequest setHasLocation(boolean has_location) {
            this.has_location = has_location;
            return this;
        }

        /**
         * Writes only the coordinate. has_location is left as it was, so a caller that supplies a
         * location sets that flag separately through setHasLocation.
         */
        public BaseStatsRequest setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public BaseStatsRequest setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public BaseStatsRequest setNetworkType(String network_type) {
            this.network_type = network_type;
            return this;
        }

        public BaseStatsRequest setTimeElapsed(double time_elapsed) {
            this.time_elapsed = time_elapsed;
            return this;
        }

        public BaseStatsRequest setTimestamp(double timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public BaseStatsRequest setUserIpAddress(String user_ip_address) {
            this.user_ip_address = user_ip_address;
            return this;
        }

        public BaseStatsRequest setWifiTransferRate(long wifi_transfer_rate) {
            this.wifi_transfer_rate = wifi_transfer_rate;
            return this;
        }
    }

    /**
     * Submit listener stats to the server
     */
    class AudienceStatsRequest extends BaseStatsRequest {
        /**
         * Audience-side values added on top of the base fields. host_to_audience_delay is a boxed
         * Float and stays null until set, while the other numeric fields start at 0, which reads
         * the same as a measured zero.
         */
        public int audio_bitrate;
        public Float host_to_audience_delay;
        public float max_video_frame_interval;
        public int network_jitter;
        public int playback_jitter_buffer_size;
        public Collection<String> player_events;
        public String server_ip_address;
        public int video_bitrate;

        /**
         * The base field initializers have already run when this body executes, so after the
         * constructor returns the object is tagged "audience_stats" and already holds its platform
         * and device strings.
         */
        public AudienceStatsRequest() {
            this.report_type = "audience_stats";
        }

        public AudienceStatsRequest setAudioBitrate(int audio_bitrate) {
            this.audio_bitrate = audio_bitrate;
            return this;
        }

        public AudienceStatsRequest setHostToAudienceDelay(Float host_to_audience_delay) {
            this.host_to_audience_delay = host_to_audience_delay;
            return this;
        }

        public AudienceStatsRequest setMaxVideoFrameInterval(float max_video_frame_interval) {
            this.max_video_frame_interval = max_video_frame_interval;
            return this;
        }

        public AudienceStatsRequest setNetworkJitter(int network_jitter) {
            this.network_jitter = network_jitter;
            return this;
        }

        public AudienceStatsRequest setPlaybackJitterBufferSize(int playback_jitter_buffer_size) {
            this.playback_jitter_buffer_size = playback_jitter_buffer_size;
            return this;
        }

        /**
         * Stores the given collection by reference, so later changes the caller makes to it appear
         * in this request.
         */
        public AudienceStatsRequest setPlayerEvents(Collection<String> player_events) {
            this.player_events = player_events;
            return this;
        }

        public AudienceStatsRequest setServerIpAddress(String server_ip_address) {
            this.server_ip_address = server_ip_address;
            return this;
        }

        public AudienceStatsRequest setVideoBitrate(int video_bitrate) {
            this.video_bitrate = video_bitrate;
            return this;
        }
    }

    /**
     * Submit host stats to the server
     */
    class HostRTMPStatsRequest extends BaseStatsRequest {
        /**
         * Host-side values added on top of the base fields. Only push_events and server_ip_address
         * can be null; every counter and interval is a primitive that reads 0 until its setter
         * runs.
         */
        public int audio_bitrate;
        public float cpu_usage;
        public float max_audio_buffer_send_interval;
        public float max_video_frame_interval;
        public float max_video_frame_send_interval;
        public int network_transmission_speed;
        public Collection<String> push_events;
        public int send_queue_drop_count;
        public int send_queue_size;
        public String server_ip_address;
        public int video_bitrate;

        /**
         * Tags the object "host_rtmp_stats". As with the other stats types, base setters in a
         * chain must follow the setters declared here.
         */
        public HostRTMPStatsRequest() {
            this.report_type = "host_rtmp_stats";
        }

        public HostRTMPStatsRequest setAudioBitrate(int audio_bitrate) {
            this.audio_bitrate = audio_bitrate;
            return this;
        }

        public HostRTMPStatsRequest setCpuUsage(float cpu_usage) {
            this.cpu_usage = cpu_usage;
            return this;
        }

        public HostRTMPStatsRequest setMaxAudioBufferSendInterval(float max_audio_buffer_send_interval) {
            this.max_audio_buffer_send_interval = max_audio_buffer_send_interval;
            return this;
        }

        public HostRTMPStatsRequest setMaxVideoFrameInterval(float max_video_frame_interval) {
            this.max_video_frame_interval = max_video_frame_interval;
            return this;
        }

        public HostRTMPStatsRequest setMaxVideoFrameSendInterval(float max_video_frame_send_interval) {
            this.max_video_frame_send_interval = max_video_frame_send_interval;
            return this;
        }

        public HostRTMPStatsRequest setNetworkTransmissionSpeed(int network_transmission_speed) {
            this.network_transmission_speed = network_transmission_speed;
            return this;
        }

        /**
         * Keeps the caller's collection itself rather than a copy.
         */
        public HostRTMPStatsRequest setPushEvents(Collection<String> push_events) {
            this.push_events = push_events;
            return this;
        }

        public HostRTMPStatsRequest setSendQueueDropCount(int send_queue_drop_count) {
            this.send_queue_drop_count = send_queue_drop_count;
            return this;
        }

        public HostRTMPStatsRequest setSendQueueSize(int send_queue_size) {
            this.send_queue_size = send_queue_size;
            return this;
        }

        public HostRTMPStatsRequest setServerIpAddress(String server_ip_address) {
            this.server_ip_address = server_ip_address;
            return this;
        }

        public HostRTMPStatsRequest setVideoBitrate(int video_bitrate) {
            this.video_bitrate = video_bitrate;
            return this;
        }
    }

    /**
     * Submit webrtc stats to the server
     */
    class WebRTCStatsRequest extends BaseStatsRequest {
        /**
         * Pairs of in and out values for audio and video: bitrates and loss fractions are floats,
         * and packet counts are ints. is_host and force_tcp_relay default to false, and
         * peer_account_id to 0.
         */
        public float audio_bitrate_in;
        public float audio_bitrate_out;
        public int audio_glitch_count;
        public float audio_jitter_delay_local; // aka received jitter
        public float audio_jitter_delay_remote; // aka sent jitter
        public float audio_network_rtt;
        public float audio_packet_lost_fraction_in;
        public float audio_packet_lost_fraction_out;
        public int audio_packets_in;
        public int audio_packets_out;
        public String connection_type_incoming_local;
        public String connection_type_incoming_remote;
        /**
         * Typed as List, unlike the Collection fields of the other stats types, so setEvents
         * accepts only a List.
         */
        public List<String> events;
        public boolean force_tcp_relay;
        public boolean is_host;
        public long peer_account_id;
        public String stun_server_url;
        public String transport_protocol;
        public String turn_server_url;
        public float video_bitrate_in;
        public float video_bitrate_out;
        public float video_packet_lost_fraction_in;
        public float video_packet_lost_fraction_out;
        public int video_packets_in;
        public int video_packets_out;
        public String webrtc_ip_address_local;
        public String webrtc_ip_address_remote;

        /**
         * Tags the object "webrtc_stats". Any setter declared in this class must come before a
         * base setter in a chain.
         */
        public WebRTCStatsRequest() {
            this.report_type = "webrtc_stats";
        }

        public WebRTCStatsRequest setAudioBitrateIn(float audio_bitrate_in) {
            this.audio_bitrate_in = audio_bitrate_in;
            return this;
        }

        public WebRTCStatsRequest setAudioBitrateOut(float audio_bitrate_out) {
            this.audio_bitrate_out = audio_bitrate_out;
            return this;
        }

        public WebRTCStatsRequest setAudioGlitchCount(int audio_glitch_count) {
            this.audio_glitch_count = audio_glitch_count;
            return this;
        }

        public WebRTCStatsRequest setAudioJitterDelayLocal(float audio_jitter_delay_local) {
            this.audio_jitter_delay_local = audio_jitter_delay_local;
            return this;
        }

        public WebRTCStatsRequest setAudioJitterDelayRemote(float audio_jitter_delay_remote) {
            this.audio_jitter_delay_remote = audio_jitter_delay_remote;
            return this;
        }

        public WebRTCStatsRequest setAudioNetworkRtt(float audio_network_rtt) {
            this.audio_network_rtt = audio_network_rtt;
            return this;
        }

        public WebRTCStatsRequest setAudioPacketLostFractionIn(float audio_packet_lost_fraction_in) {
            this.audio_packet_lost_fraction_in = audio_packet_lost_fraction_in;
            return this;
        }

        public WebRTCStatsRequest setAudioPacketLostFractionOut(float audio_packet_lost_fraction_out) {
            this.audio_packet_lost_fraction_out = audio_packet_lost_fraction_out;
            return this;
        }

        public WebRTCStatsRequest setAudioPacketsIn(int audio_packets_in) {
            this.audio_packets_in = audio_packets_in;
            return this;
        }

        public WebRTCStatsRequest setAudioPacketsOut(int audio_packets_out) {
            this.audio_packets_out = audio_packets_out;
            return this;
        }

        public WebRTCStatsRequest setConnectionTypeIncomingLocal(String connection_type_incoming_local) {
            this.connection_type_incoming_local = connection_type_incoming_local;
            return this;
        }

        public WebRTCStatsRequest setConnectionTypeIncomingRemote(String connection_type_incoming_remote) {
            this.connection_type_incoming_remote = connection_type_incoming_remote;
            return this;
        }

        public WebRTCStatsRequest setEvents(List<String> events) {
            this.events = events;
            return this;
        }

        public WebRTCStatsRequest setForceTcpRelay(boolean force_tcp_relay) {
            this.force_tcp_relay = force_tcp_relay;
            return this;
        }

        public WebRTCStatsRequest setIsHost(boolean is_host) {
            this.is_host = is_host;
            return this;
        }

        public WebRTCStatsRequest setPeerAccountId(long peer_account_id) {
            this.peer_account_id = peer_account_id;
            return this;
        }

        public WebRTCStatsRequest setStunServerUrl(String stun_server_url) {
            this.stun_server_url = stun_server_url;
            return this;
        }

        public WebRTCStatsRequest setTransportProtocol(String transport_protocol) {
            this.transport_protocol = transport_protocol;
            return this;
        }

        public WebRTCStatsRequest setTurnServerUrl(String turn_server_url) {
            this.turn_server_url = turn_server_url;
            return this;
        }

        public WebRTCStatsRequest setVideoBitrateIn(float video_bitrate_in) {
            this.video_bitrate_in = video_bitrate_in;
            return this;
        }

        public WebRTCStatsRequest setVideoBitrateOut(float video_bitrate_out) {
            this.video_bitrate_out = video_bitrate_out;
            return this;
        }

        public WebRTCStatsRequest setVideoPacketLostFractionIn(float video_packet_lost_fraction_in) {
            this.video_packet_lost_fraction_in = video_packet_lost_fraction_in;
            return this;
        }

        public WebRTCStatsRequest setVideoPacketLostFractionOut(float video_packet_lost_fraction_out) {
            this.video_packet_lost_fraction_out = video_packet_lost_fraction_out;
            return this;
        }

        public WebRTCStatsRequest setVideoPacketsIn(int video_packets_in) {
            this.video_packets_in = video_packets_in;
            return this;
        }

        public WebRTCStatsRequest setVideoPacketsOut(int video_packets_out) {
            this.video_packets_out = video_packets_out;
            return this;
        }

        public WebRTCStatsRequest setWebrtcIpAddressLocal(String webrtc_ip_address_local) {
            this.webrtc_ip_address_local = webrtc_ip_address_local;
            return this;
        }

        public WebRTCStatsRequest setWebrtcIpAddressRemote(String webrtc_ip_address_remote) {
            this.webrtc_ip_address_remote = webrtc_ip_address_remote;
            return this;
        }
    }

    /**
     * Terminate current guest from a Campfire
     */
    class TerminateGuestRequest extends SnpRequest {
        /**
         * There is no constructor with arguments, so both ids hold 0 until their setters run. The
         * same holds for every setter-built request that follows.
         */
        public long campfireId;
        public long guestAccountId;

        public TerminateGuestRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        public TerminateGuestRequest setGuestAccountId(long guestAccountId) {
            this.guestAccountId = guestAccountId;
            return this;
        }
    }

    /**
     * Posts a TerminateGuestRequest. Because the call is built from whatever the object holds, a
     * request whose setters were skipped carries 0 ids.
     */
    @SNP
    @POST("/v2/cfire/guest/terminate")
    Call<NetworkResponse> terminateGuest(
            @Body TerminateGuestRequest body
    );

    /**
     * Terminate current host from a Campfire
     */
    class TerminateHostRequest extends SnpRequest {
        /**
         * nextHostAccountId is a primitive, so leaving it unset gives 0 rather than an absent
         * value.
         */
        public long campfireId;
        public long hostAccountId;
        public long nextHostAccountId;

        public TerminateHostRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        public TerminateHostRequest setHostAccountId(long hostAccountId) {
            this.hostAccountId = hostAccountId;
            return this;
        }

        public TerminateHostRequest setNextHostAccountId(long nextHostAccountId) {
            this.nextHostAccountId = nextHostAccountId;
            return this;
        }
    }

    /**
     * Posts a TerminateHostRequest with whatever three ids were set on it.
     */
    @SNP
    @POST("/v2/cfire/host/terminate")
    Call<NetworkResponse> terminateHost(
            @Body TerminateHostRequest body
    );

    /**
     * Report performance end
     */
    class PerformanceEndRequest extends SnpRequest {
        /**
         * campfireId is its only value.
         */
        public long campfireId;

        public PerformanceEndRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }
    }

    /**
     * Posts a PerformanceEndRequest holding only the campfire id.
     */
    @SNP
    @POST("/v2/cfire/perf/end")
    Call<NetworkResponse> performanceEnd(
            @Body PerformanceEndRequest body
    );

    /**
     * Report performance start
     */
    class PerformanceStartRequest extends SnpRequest {
        /**
         * arrVer is a boxed Integer and arrKey and performanceKey are Strings, so all three may
         * stay null, while campfireId always holds a number.
         */
        public String arrKey;
        public Integer arrVer;
        public long campfireId;
        public String performanceKey;

        public PerformanceStartRequest setArrKey(String arrKey) {
            this.arrKey = arrKey;
            return this;
        }

        public PerformanceStartRequest setArrVer(Integer arrVer) {
            this.arrVer = arrVer;
            return this;
        }

        public PerformanceStartRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        public PerformanceStartRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }
    }

    /**
     * Posts a PerformanceStartRequest.
     */
    @SNP
    @POST("/v2/cfire/perf/start")
    Call<NetworkResponse> performanceStart(
            @Body PerformanceStartRequest body
    );

    /**
     * Get the current campfire data
     */
    class CampfireSyncRequest extends SnpRequest {
        /**
         * Carries only the campfire id for campfireSync.
         */
        public long campfireId;

        public CampfireSyncRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }
    }

    /**
     * Posts a CampfireSyncRequest.
     */
    @SNP
    @POST("/v2/cfire/sync")
    Call<NetworkResponse> campfireSync(
            @Body CampfireSyncRequest body
    );

    /**
     * Remove a sign up request
     */
    class RemoveSignUpForMicRequest extends SnpRequest {
        /**
         * The sign-up removal names only the campfire; no account id is part of this request.
         */
        public long campfireId;

        public RemoveSignUpForMicRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }
    }

    /**
     * Posts a RemoveSignUpForMicRequest.
     */
    @SNP
    @POST("/v2/cfire/signup/remove")
    Call<NetworkResponse> removeSignUpForMicRequest(
            @Body RemoveSignUpForMicRequest body
    );

    /**
     * Update the current sign up request
     */
    class UpdateSignUpForMicRequest extends SnpRequest {
        /**
         * message is a String and stays null unless setMessage runs.
         */
        public long campfireId;
        public String message;

        public UpdateSignUpForMicRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        public UpdateSignUpForMicRequest setMessage(String message) {
            this.message = message;
            return this;
        }
    }

    /**
     * Posts an UpdateSignUpForMicRequest.
     */
    @SNP
    @POST("/v2/cfire/signup/update")
    Call<NetworkResponse> updateSignUpForMicRequest(
            @Body UpdateSignUpForMicRequest body
    );

    /**
     * Create a request to sign up for the mic
     */
    class SignUpForMicRequest extends SnpRequest {
        /**
         * Same two values as UpdateSignUpForMicRequest, but posted to the add endpoint.
         */
        public long campfireId;
        public String message;

        public SignUpForMicRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        public SignUpForMicRequest setMessage(String message) {
            this.message = message;
            return this;
        }
    }

    /**
     * Posts a SignUpForMicRequest.
     */
    @SNP
    @POST("/v2/cfire/signup/add")
    Call<NetworkResponse> signUpForMicRequest(
            @Body SignUpForMicRequest body
    );

    /**
     * Terminate sign up request
     */
    class TerminateSignUpRequest extends SnpRequest {
        /**
         * Unlike the remove request, this one also names an account, through accountId.
         */
        public long accountId;
        public long campfireId;

        public TerminateSignUpRequest setAccountId(long accountId) {
            this.accountId = accountId;
            return this;
        }

        public TerminateSignUpRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }
    }

    /**
     * Posts a TerminateSignUpRequest.
     */
    @SNP
    @POST("/v2/cfire/signup/terminate")
    Call<NetworkResponse> terminateSignUpRequest(
            @Body TerminateSignUpRequest body
    );

    /**
     * End the current guest performance
     */
    class EndGuestRequest extends SnpRequest {
        /**
         * Same fields as TerminateGuestRequest, but posted to the guest end path.
         */
        public long campfireId;
        public long guestAccountId;

        public EndGuestRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        public EndGuestRequest setGuestAccountId(long guestAccountId) {
            this.guestAccountId = guestAccountId;
            return this;
        }
    }

    /**
     * Posts an EndGuestRequest.
     */
    @SNP
    @POST("/v2/cfire/guest/end")
    Call<NetworkResponse> endGuestRequest(
            @Body EndGuestRequest body
    );

    /**
     * Take up guest request
     */
    class TakeupGuestRequest extends SnpRequest {
        /**
         * latitude and longitude are primitive doubles and read 0.0 when unset, unlike
         * HostTakeupRequest, whose coordinates are nullable Doubles.
         */
        public long campfireId;
        public double latitude;
        public double longitude;
        // If set to true, the campfire follower will be notifed
        public boolean notifyFollowers;
        /**
         * Set independently of notifyFollowers; both are false unless their setters are called.
         */
        public boolean shouldBroadcastLocationOnGlobe;

        public TakeupGuestRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        public TakeupGuestRequest setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public TakeupGuestRequest setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public TakeupGuestRequest setNotifyFollowers(boolean notifyFollowers) {
            this.notifyFollowers = notifyFollowers;
            return this;
        }

        public TakeupGuestRequest setShouldBroadcastLocationOnGlobe(boolean shouldBroadcastLocationOnGlobe) {
            this.shouldBroadcastLocationOnGlobe = shouldBroadcastLocationOnGlobe;
            return this;
        }
    }

    /**
     * Posts a TakeupGuestRequest.
     */
    @SNP
    @POST("/v2/cfire/guest/takeup")
    Call<NetworkResponse> takeupGuestRequest(
            @Body TakeupGuestRequest body
    );

    /**
     * End host request
     */
    class EndHostRequest extends SnpRequest {
        /**
         * nextHostAccountId stays 0 unless setNextHostId is called.
         */
        public long campfireId;
        public long nextHostAccountId;

        public EndHostRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        /**
         * The method name differs from the field it writes: setNextHostId stores into
         * nextHostAccountId.
         */
        public EndHostRequest setNextHostId(long nextHostAccountId) {
            this.nextHostAccountId = nextHostAccountId;
            return this;
        }
    }

    /**
     * Posts an EndHostRequest.
     */
    @SNP
    @POST("/v2/cfire/host/end")
    Call<NetworkResponse> endHostRequest(
            @Body EndHostRequest body
    );

    /**
     * Take up the host request
     */
    class HostTakeupRequest extends SnpRequest {
        /**
         * The coordinates are boxed Doubles, so an unset location stays null instead of 0.0.
         */
        public long campfireId;
        public Double latitude;
        public Double longitude;

        public HostTakeupRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        public HostTakeupRequest setLatitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public HostTakeupRequest setLongitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }
    }

    /**
     * Posts a HostTakeupRequest.
     */
    @SNP
    @POST("/v2/cfire/host/takeup")
    Call<NetworkResponse> hostTakeupRequest(
            @Body HostTakeupRequest body
    );

    /**
     * UploadResource
     */
    class UploadResourceRequest extends SnpRequest {
    }

    @SNP
    @Multipart
    @POST("/v2/cfire/uploadResource")
    Call<NetworkResponse> uploadResource(
            @Part("jsonData") UploadResourceRequest jsonData,
            @Part MultipartBody.Part file
    );

    /**
     * Gets account campfires belonging to the specified account.
     */
    @SNP
    @POST("/v2/cfire/list/account")
    Call<NetworkResponse> listAccountCampfires(
            @Body ListAccountCampfiresRequest body
    );
    /**
     * A new request asks for the first page, cursor "start" with 25 items. setCursor and setLimit
     * replace those defaults, and accountId stays null until set.
     */
    class ListAccountCampfiresRequest extends SnpRequest {

        public Long accountId;
        public String cursor = "start";
        public int limit = 25;

        public ListAccountCampfiresRequest setAccountId(Long accountId) {
            this.accountId = accountId;
            return this;
        }

        public ListAccountCampfiresRequest setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public ListAccountCampfiresRequest setLimit(int limit) {
            this.limit = limit;
            return this;
        }
    }

    /**
     * Gets campfires.
     */
    @SNP
    @POST("/v2/cfire/list")
    Call<NetworkResponse> listCampfire(
            @Body ListCampfiresRequest body
    );

    /**
     * Body for listCampfire, with the paging defaults below and three optional fields that stay
     * null until their setters run.
     */
    class ListCampfiresRequest extends SnpRequest {

        /**
         * Same defaults as ListAccountCampfiresRequest: cursor "start" and limit 25.
         * peldadorFamilyId, sort and accountId stay null until set, and sort only changes when
         * setSort gets a non-null SortType.
         */
        public String cursor = "start";
        public int limit = 25;
        public Long peldadorFamilyId;
        public String sort;
        public Long accountId;

        public ListCampfiresRequest setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public ListCampfiresRequest setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Stores the enum's string, not the enum itself, so SortType.POPULAR becomes "POPULAR".
         */
        public ListCampfiresRequest setSort(SortType sort) {
            if (sort != null) {
                this.sort = sort.getValue();
            }

            return this;
        }

        /**
         * Like setNextHostId, the setter's name differs from its field: setFamilyId writes
         * peldadorFamilyId.
         */
        public ListCampfiresRequest setFamilyId(Long peldadorFamilyId) {
            this.peldadorFamilyId = peldadorFamilyId;
            return this;
        }

        public ListCampfiresRequest setAccountId(Long accountId) {
            this.accountId = accountId;
            return this;
        }

        /**
         * Each constant's string equals its name, but getValue returns the constructor argument.
         * Renaming a constant therefore leaves the string stored by setSort unchanged unless the
         * argument is changed too.
         */
        public enum SortType {
            RECENT("RECENT"),
            ACCOUNT("ACCOUNT"),
            POPULAR("POPULAR");

            private final String value;

            SortType(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * Listen to a campfire
     */
    @SNP
    @POST("/v2/cfire/listen")
    Call<NetworkResponse> listen(
            @Body ListenRequest body
    );
    /**
     * Body for listen. arrKey is set through setArrangementKey, and hostSessionId reads 0 unless
     * it is set.
     */
    class ListenRequest extends SnpRequest {

        public String arrKey;
        public long campfireId;
        public long hostSessionId;

        public ListenRequest setArrangementKey(String arrKey) {
            this.arrKey = arrKey;
            return this;
        }

        public ListenRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        public ListenRequest setHostSessionId(long hostSessionId) {
            this.hostSessionId = hostSessionId;
            return this;
        }
    }

    /**
     * Close a campfire.
     */
    @SNP
    @POST("/v2/cfire/close")
    Call<NetworkResponse> closeCampfire(
            @Body CloseCampfireRequest body
    );
    /**
     * Carries only the id of the campfire to close.
     */
    class CloseCampfireRequest extends SnpRequest {

        public long campfireId;

        public CloseCampfireRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }
    }

    /**
     * Update a campfire's settings (ex. title or visibility).
     */
    @SNP
    @POST("/v2/cfire/update")
    Call<NetworkResponse> updateCampfire(
            @Body UpdateCampfireRequest body
    );
    /**
     * hidden is a boxed Boolean, so null can be told apart from false, and title stays null unless
     * set. Only campfireId is always present, since it is a primitive.
     */
    class UpdateCampfireRequest extends SnpRequest {

        public long campfireId;
        public Boolean hidden;
        public String title;

        public UpdateCampfireRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        public UpdateCampfireRequest setHidden(Boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        public UpdateCampfireRequest setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    /**
     * Retrieve basic campfire data
     */
    @SNP
    @POST("/v2/cfire")
    Call<NetworkResponse> getCampfire(
            @Body GetCampfireRequest body
    );
    /**
     * Body for getCampfire, carrying only the campfire id.
     */
    class GetCampfireRequest extends SnpRequest {

        public long campfireId;

        public GetCampfireRequest setCampfireId(long campfireId) {
            this.campfireId = campfireId;
            return this;
        }
    }

    /**
     * Create a new campfire with the specified params.
     */
    @SNP
    @POST("/v2/cfire/create")
    Call<NetworkResponse> createCampfire(
            @Body CreateCampfireRequest body
    );
    /**
     * Body for createCampfire. Unlike the other campfire requests it has no campfireId field,
     * because it describes a campfire that does not exist yet.
     */
    class CreateCampfireRequest extends SnpRequest {

        /**
         * hidden and peldadorFamilyId are boxed and stay null unless set. The family id is written
         * through setFamilyId, not a setter named after the field.
         */
        public Boolean hidden;
        public Long peldadorFamilyId;
        public String title;

        public CreateCampfireRequest setFamilyId(Long peldadorFamilyId) {
            this.peldadorFamilyId = peldadorFamilyId;
            return this;
        }

        public CreateCampfireRequest setHidden(Boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        public CreateCampfireRequest setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
