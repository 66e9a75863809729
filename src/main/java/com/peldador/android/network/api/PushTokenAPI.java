package com.peldador.android.network.api;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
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
         * Both defaults are read from MagicNetwork when each request is constructed, not when it
         * is sent, so later changes there do not reach an existing request.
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

        public Boolean notifEnabled;
        /**
         * Unboxes notifEnabled, so this throws NullPointerException until setNotifEnabled has been
         * called.
         */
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
         * Preset to true, so it is non-null unless reassigned.
         */
        public Boolean gcm = true;
    }

    /**
     * @return NetworkResponse object
     */
    @SNP(allowGuest = true)
    @POST("/v2/pushToken/register")
    Call<NetworkResponse> register(@Body RegisterRequest body);
}
