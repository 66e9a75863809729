package com.peldador.android.ads.attribution;

import android.content.Context;

/**
 * The app's Adjust set-up: app token, environment, signature secret and the event tokens that
 * MagicAdjust sends.
 */
public class AdjustAttributionSettings {
    private final String appToken;
    private final String environment;
    private long[] appSecret;
    private String defaultTracker;
    private String installToken;
    private String sessionToken;
    private String platformToken;
    private String purchaseToken;
    private String registerToken;

    public AdjustAttributionSettings(String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getEnvironment() {
        return environment;
    }

    /** Five values: the secret id and its four parts. */
    public long[] getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(long[] appSecret) {
        this.appSecret = appSecret;
    }

    public String getDefaultTracker() {
        return defaultTracker;
    }

    public String getInstallToken() {
        return installToken;
    }

    public void setInstallToken(String installToken) {
        this.installToken = installToken;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getPlatformToken() {
        return platformToken;
    }

    /** The token of the store this build is installed from; the context names the installer. */
    public void setPlatformToken(String platformToken, Context context) {
        this.platformToken = platformToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getRegisterToken() {
        return registerToken;
    }
}
