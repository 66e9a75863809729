/*
 * Handles Firebase Cloud Messaging callbacks for incoming push messages and token refreshes. A
 * message's data map is wrapped in NotificationParams, handed to MagicNotifications for
 * processing, and logged. When its embedded parameters mark it as a campfire invitation, it is
 * also posted as an event through NotificationCenter so listeners in the app can react. A new
 * token goes both to Adjust and to MagicNotifications for registration.
 */
package com.peldador.android.notifications;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.peldador.android.AppDelegate;
import com.peldador.android.logging.Log;
import com.peldador.android.utils.JsonUtils;
import com.peldador.android.utils.NotificationCenter;

import java.io.IOException;
import java.util.Map;

public class FCMService extends FirebaseMessagingService {
    public static final String TAG = FCMService.class.getSimpleName();

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> params = remoteMessage.getData();
        // Messages with an empty data payload are ignored entirely, with no processing and no
        // logging.
        if (!params.isEmpty()) {
            AppDelegate.NotificationParams notificationParams = new AppDelegate.NotificationParams(params);

            MagicNotifications.getInstance();
            MagicNotifications.processNotification(this, notificationParams);

            Log.info(TAG, "Received: " + notificationParams.toString());

            if (isCampfireInvitation(params, notificationParams)) {
                NotificationCenter.getInstance().postNotification("CAMPFIRE_INVITATION_RECEIVED_EVENT", notificationParams.getData());
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        Log.debug(TAG, "Registering device for push notifications or registration ID refreshed: " + token);
        Adjust.setPushToken(token, this);
        MagicNotifications.getInstance().registerPushToken(token);
    }

    private static boolean isCampfireInvitation(Map<String, String> params, AppDelegate.NotificationParams notificationParams) {
        boolean showInvitation = false;
        // Only payloads carrying a "PARAMS" key are parsed. The JSON comes from
        // notificationParams.getParamsString, and a missing "y" entry makes equalsIgnoreCase
        // return false.
        if (params.containsKey("PARAMS")) {
            Map<String, String> pushParams;
            try {
                pushParams = JsonUtils.getObjectMapper().readValue(notificationParams.getParamsString(), Map.class);
            } catch (IOException e) {
                Log.error(TAG, "Error in attempting to extract push type from push notification: " + params.toString());
                return showInvitation;
            }

            //  check the push type to see if it's an campfire invitation
            showInvitation = "cf".equalsIgnoreCase(pushParams.get("y"));
        }
        return showInvitation;
    }
}
