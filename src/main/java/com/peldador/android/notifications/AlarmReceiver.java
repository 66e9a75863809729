/*
 * Receives alarm broadcasts and feeds their extras into the notification pipeline: the network
 * delegate turns the bundle into notification parameters, which then go to
 * MagicNotifications.processNotification.
 */
package com.peldador.android.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.peldador.android.logging.Log;
import com.peldador.android.network.core.MagicNetwork;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = AlarmReceiver.class.getName();

    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        Log.debug(TAG, "Received " + intent + " extra " + extras);


        // An intent without extras is only logged and produces no notification.
        if (extras != null) {
            MagicNotifications.getInstance();
            MagicNotifications.processNotification(context, MagicNetwork.delegate().getParamsFromBundle(extras == null ? new Bundle() : extras));
        }


    }

}
