/*
 * Builds stats snapshots tagged with a type and sends stats lists to the backend through a
 * CampfireAPI proxy held by a lazily created singleton. Each container captures user, network,
 * location and server-clock data when it is constructed. It also writes its own timestamp into the
 * singleton's lastReportTimes map, so constructing one resets the interval for its type. sendStats
 * wraps the list in a StatsReportRequest, runs it synchronously and parses the reply into a
 * SendStatsResponse.
 */
package com.peldador.android.network.managers;

import android.content.Context;
import android.location.Location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.peldador.PeldadorApplication;
import com.peldador.android.logging.RemoteClockTimestampProvider;
import com.peldador.android.network.api.CampfireAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.utils.LocationUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CampfireNetworkStatsManager {

    public static class WebRTCStatsDataContainer extends BaseStatsDataContainer {

        public WebRTCStatsDataContainer() {
            super("webrtc_stats");
        }
    }

    public static class HostRTMPStatsDataContainer extends BaseStatsDataContainer {
        public HostRTMPStatsDataContainer() {
            super("host_rtmp_stats");
        }
    }

    public static class AudienceStatsDataContainer extends BaseStatsDataContainer {
        public AudienceStatsDataContainer() {
            super("audience_stats");
        }
    }

    /**
     * All data is gathered in the constructor, which reads several singletons and device state. A
     * container therefore reflects the moment it was created, not the moment it is sent.
     */
    private static abstract class BaseStatsDataContainer {
        protected BaseStatsDataContainer(String statsType) {
            this.statsType = statsType;

            // calculate network-related stats
            final Context context = PeldadorApplication.getInstance().getApplicationContext();
            userId = UserManager.getInstance().getUserId();
            networkType = NetworkUtils.getConnectionType(context);
            // On wifi, loginId holds the login id and wifiSpeed holds the link speed. On any other
            // connection wifiSpeed stays 0.
            if("wifi".equalsIgnoreCase(networkType)) {
                loginId = LoginInfoManager.getInstance().getLoginId();
                wifiSpeed = NetworkUtils.getWifiLinkSpeed(context);
            } else {
                final String carrier = NetworkUtils.getCarrierName(context);
                final String operator = NetworkUtils.getNetworkOperator(context);
                // networkType becomes operator, carrier and type joined by commas: operator "X",
                // carrier "Y" and type "lte" give "X,Y,lte". For the address, "fe80::1%wlan0"
                // yields "fe80::1", and a string with no '%' is kept whole.
                networkType = operator + "," + carrier + "," + networkType;
                // keep only the part before any '%' suffix
                loginId = NetworkUtils.getLocalAddress().split("%")[0];
            }

            // calculate location (if available)
            final Location location = LocationUtils.getLastLocation();
            // Without a fix, latitude and longitude stay at 0.0, so hasLocation is the only thing
            // that tells a real 0,0 apart from a missing location.
            if (location != null) {
                hasLocation = true;
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            } else {
                hasLocation = false;
            }

            // get server time
            timestamp = RemoteClockTimestampProvider.getInstance().getTimestamp();

            // update the delta since the same stats type was last reported
            final Double lastReport = getInstance().lastReportTimes.get(statsType);
            // The first container of a type leaves elapsedSinceLast at 0. Otherwise a previous
            // stamp of 1000.0 and a current one of 1012.5 give 12.5, in the provider's unit.
            if (lastReport != null) {
                elapsedSinceLast = timestamp - lastReport;
            }
            // Because the map is updated after it is read, the next container of the same type
            // measures from this one, whether or not this one is ever sent.
            getInstance().lastReportTimes.put(statsType, timestamp);
        }

        /**
         * Fixed by each subclass to "webrtc_stats", "host_rtmp_stats" or "audience_stats". It is
         * also the key into lastReportTimes.
         */
        protected final String statsType;
        private long userId;
        private String networkType;
        private String loginId;
        private long wifiSpeed;
        private boolean hasLocation;
        private double latitude;
        private double longitude;
        private double timestamp;
        private double elapsedSinceLast;
    }

    private CampfireAPI api;
    /**
     * Keyed by statsType. Each value is the server timestamp of the most recently constructed
     * container of that type.
     */
    private Map<String, Double> lastReportTimes = new HashMap<>();

    /**
     * Calls MagicNetwork.getInstance() before createApi and keeps that order, so the shared
     * network object exists before the API proxy is built.
     */
    public CampfireNetworkStatsManager() {
        MagicNetwork.getInstance();
        api = MagicNetwork.createApi(CampfireAPI.class);
    }

    /**
     * Synchronized, so concurrent first calls create only one instance. Every container records
     * its time into this instance's map.
     */
    public static synchronized CampfireNetworkStatsManager getInstance() {
        if (instance == null) {
            instance = new CampfireNetworkStatsManager();
        }
        return instance;
    }

    /**
     * Blocks the calling thread until the call finishes. CampfireNetworkStatsManager$1 wraps this
     * call so that its result reaches a callback.
     */
    public final SendStatsResponse sendStats(List<CampfireAPI.BaseStatsRequest> statsList) {
        return SendStatsResponse.parse(NetworkUtils.executeCall(api.sendStats(new CampfireAPI.StatsReportRequest(statsList))));
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SendStatsResponse extends ParsedResponse {
        /**
         * Delegates to ParsedResponse.create to map the raw NetworkResponse onto this type.
         * Unknown JSON fields are ignored, as the annotation specifies.
         */
        static SendStatsResponse parse(NetworkResponse r) { return create(r, SendStatsResponse.class); }
    }

    /**
     * Narrows ResponseInterface to SendStatsResponse. The helper class casts untyped responses to
     * this type before calling it.
     */
    public interface SendStatsResponseCallback extends ResponseInterface<SendStatsResponse> {
        abstract void handleResponse(SendStatsResponse response);
    }

    private static CampfireNetworkStatsManager instance;
}
