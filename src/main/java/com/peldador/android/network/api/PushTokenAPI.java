/*
 * Registers and unregisters this device's push token with the server. The static helpers build a
 * RegisterRequest carrying the delegate's device id and create the API through
 * MagicNetwork.createApi. They run the call synchronously with NetworkUtils.executeCall and return
 * its NetworkResponse. RegisterRequest reads deviceType and app from MagicNetwork in its field
 * initializers, so MagicNetwork must be ready before any request object is built.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * Retrofit interface - push token related API calls
 */
public interface PushTokenAPI {

    /**
     * register request params
     */
    class RegisterRequest extends SnpRequest {
        /**
         * Field initializers run on each construction, so every request reads the delegate's
         * device type and the current app at that moment.
         */
        public String deviceType = MagicNetwork.delegate().getDeviceType();
        public String app = MagicNetwork.currentApp();

        public String deviceId;
        public String getDeviceId() {
            return deviceId;
        }
        public RegisterRequest setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Boxed, so it stays null when setNotifEnabled is not called.
         */
        public Boolean notifEnabled;
        public boolean getNotifEnabled() {
            return notifEnabled;
        }
        public RegisterRequest setNotifEnabled(boolean notificationsEnabled) {
            this.notifEnabled = notificationsEnabled;
            return this;
        }

        public String pushToken;
        public String getPushToken() {
            return pushToken;
        }
        public RegisterRequest setPushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        /**
         * Every request sends gcm as true unless a caller changes the field directly.
         */
        public Boolean gcm = true;

        /** Set by PushTokenManager's register: the token replaces one of another type. */
        public Boolean overrideType;
        public RegisterRequest setOverrideType(boolean overrideType) {
            this.overrideType = overrideType;
            return this;
        }
    }

    /**
     * @return NetworkResponse object
     */
    @SNP(allowGuest = true)
    @POST("/v2/pushToken/register")
    Call<NetworkResponse> register(@Body RegisterRequest body);

    @SNP
    @POST("/v2/pushToken/unregister")
    Call<NetworkResponse> unregister(@Body RegisterRequest body);

    /** Registers this device's push token, on the calling thread (PushTokenManager). */
    static NetworkResponse register(String pushToken) {
        return NetworkUtils.executeCall(MagicNetwork.createApi(PushTokenAPI.class).register(
                new RegisterRequest().setDeviceId(MagicNetwork.delegate().getDeviceId()).setPushToken(pushToken)));
    }

    /**
     * Same as the one-argument register, but also sets overrideType; the one-argument form leaves
     * it null.
     */
    static NetworkResponse register(String pushToken, boolean overrideType) {
        return NetworkUtils.executeCall(MagicNetwork.createApi(PushTokenAPI.class).register(
                new RegisterRequest().setDeviceId(MagicNetwork.delegate().getDeviceId()).setPushToken(pushToken)
                        .setOverrideType(overrideType)));
    }

    /** Stops pushes to this device. */
    static NetworkResponse unregister() {
        // Sends only the device id; pushToken, notifEnabled and overrideType stay null.
        return NetworkUtils.executeCall(MagicNetwork.createApi(PushTokenAPI.class).unregister(
                new RegisterRequest().setDeviceId(MagicNetwork.delegate().getDeviceId())));
    }
}
