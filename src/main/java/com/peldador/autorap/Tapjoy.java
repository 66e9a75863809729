/*
 * Starts the Tapjoy SDK on demand, reading the app id, secret key and logging switch from app
 * resources.
 */
package com.peldador.autorap;

import android.content.Context;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyLog;

public class Tapjoy
{
    public static void checkTapjoyInitialized(final Context context) {
        // Setup runs only when no connect instance exists yet, so calls after a successful setup
        // do nothing.
        if (TapjoyConnect.getTapjoyConnectInstance() == null ) {
            int appIdResId = R.string.tapjoy_google_app_id;
            int secretKeyResId = R.string.tapjoy_google_secret_key;

            // Logging is switched on or off by a boolean resource before the connection is
            // requested.
            TapjoyLog.enableLogging(context.getResources().getBoolean(R.bool.tapjoy_logging));
            // The application context is passed so the SDK does not keep a reference to an
            // activity.
            TapjoyConnect.requestTapjoyConnect(context.getApplicationContext(),
                    context.getString(appIdResId),
                    context.getString(secretKeyResId));

            // Use the device ID as the Tapjoy user ID.
            TapjoyConnect.getTapjoyConnectInstance().setUserID(Util.getUDID(context.getApplicationContext()));
        }
    }
}
