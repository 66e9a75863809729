package com.peldador.android.notifications;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.peldador.android.AppDelegate;
import com.peldador.android.network.api.PushTokenAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.utils.MagicDevice;

/**
 * Push notifications: registers this device's messaging token with the app's server and shows
 * the pushes that arrive.
 */
public class MagicNotifications {
    private static final String TAG = MagicNotifications.class.getSimpleName();

    /** How sending the token to the server went; a temporary error is worth retrying. */
    public enum ServerRegistrationResult {
        SUCCESS, ERROR_TEMPORARY, ERROR_PERMANENT
    }

    private static MagicNotifications instance;

    public static synchronized void initialize() {
        if (instance == null) {
            instance = new MagicNotifications();
        }
    }

    public static synchronized MagicNotifications getInstance() {
        initialize();
        return instance;
    }

    private MagicNotifications() {
    }

    private static Context context() {
        return MagicNetwork.delegate().getApplicationContext();
    }

    /**
     * Asks the messaging service for this device's token and registers it. Without a configured
     * messaging service nothing is registered.
     */
    public void register() {
        try {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::registerPushToken);
        } catch (IllegalStateException e) {
            android.util.Log.w(TAG, "messaging is not set up: " + e.getMessage());
        }
    }

    /** Queues sending the token to the server; the work retries while the device is offline. */
    public void registerPushToken(final String token) {
        final Context context = context();
        MagicNetwork.runInBackground(() -> NewTokenWorkKt.enqueueToken(context, token));
    }

    /** Sends the token to the server on the calling thread. */
    public ServerRegistrationResult sendTokenToServer(String token) {
        Context context = context();
        NetworkResponse response = NetworkUtils.executeCall(MagicNetwork.createApi(PushTokenAPI.class)
                .register(new PushTokenAPI.RegisterRequest()
                        .setDeviceId(MagicDevice.getDeviceId(context))
                        .setNotifEnabled(NotificationManagerCompat.from(context).areNotificationsEnabled())
                        .setPushToken(token)));
        if (response.ok()) {
            return ServerRegistrationResult.SUCCESS;
        }
        return response.status == NetworkResponse.Status.OK
                ? ServerRegistrationResult.ERROR_PERMANENT
                : ServerRegistrationResult.ERROR_TEMPORARY;
    }

    /**
     * Shows the push; tapping it opens its link (DESTINATION_URI) in the app with its PARAMS, else
     * the app.
     */
    public static void processNotification(Context context, AppDelegate.NotificationParams params) {
        String link = params.getData().get("DESTINATION_URI");
        Intent intent = link != null ? new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtra("PARAMS", params.getParamsString());
        MagicNetwork.delegate().postNotification(context, params, intent);
    }
}
