/*
 * Reads a dismissed notification's tag and id from the intent and reports them to the network
 * delegate.
 */
package com.peldador.android.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peldador.android.network.core.MagicNetwork;

public class NotificationDismissedReceiver extends BroadcastReceiver {

    public void onReceive(Context context, Intent intent) {
        String notificationTag = intent.getStringExtra("com.peldador.NOTIFICATION_TAG_KEY");
        // The id defaults to 0 when the extra is missing; only a missing tag stops the report.
        int notificationId = intent.getIntExtra("com.peldador.NOTIFICATION_ID_KEY", 0);

        if (notificationTag != null) {
            MagicNetwork.delegate().onNotificationDismissed(context, notificationTag, notificationId);
        }
    }
}
