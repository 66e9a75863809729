package com.peldador.autorap;

import com.facebook.FacebookSdk;
import com.peldador.android.logging.Log;
import com.peldador.android.logging.StdOutLogDelegate;

/**
 * The app's own Application for host tests: before the app's start runs, it sets up what a
 * device build gets from its configuration, with test values and no keys. The app's log writes
 * to the test's output (the first commit's StdOutLogDelegate), not to the crash reporter, which
 * needs the Firebase project of a device build; the Facebook SDK, which the start activates,
 * gets a test app id and client token.
 */
public class TestAutoRapApplication extends AutoRapApplication {

    @Override
    public void onCreate() {
        Log.Companion.setDelegate(StdOutLogDelegate.INSTANCE);
        FacebookSdk.setApplicationId("test-app-id");
        FacebookSdk.setClientToken("test-client-token");
        FacebookSdk.sdkInitialize(this);
        super.onCreate();
    }
}
