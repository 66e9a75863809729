/*
 * Sets up ad vendors once a user is logged in. initAdVendorsWhenReady registers a named operation
 * with the application's operation loader, listing "UserManager.userLoggedIn" as its dependency.
 * When the operation executes, it posts a delayed task on the network handler and marks itself
 * finished at once, so the loader does not wait for the preload. After the delay, vendors are
 * preloaded only if AdUtils.shouldShowAds allows it, using the server-provided SDK list.
 * initAdVendors is a separate entry point that initializes vendors with the server's video and
 * wall priorities.
 */
package com.peldador.autorap.ads;

import android.app.Activity;

import com.peldador.android.ads.AdVendorManager;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.utils.OperationLoader;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.AutoRapServerValues;
import com.peldador.autorap.utils.AdUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Manager to abstract ad vendor init
 */
public class AdVendorManagerConfig {
    // Delay before initializing ad vendors
    private static final long initDelayMillis = TimeUnit.MILLISECONDS.convert(4, TimeUnit.SECONDS);

    public static void initAdVendorsWhenReady(Activity activity) {
        AdVendorManager adVendorManager = AdVendorManager.getInstance();
        // If the manager already reports itself initialized, nothing is registered.
        if (!adVendorManager.isInitialized()) {
            AutoRapApplication.getOperationLoader().addOperation(
                    "AdVendorManagerConfig.OP_AD_VENDOR_INIT",
                    Arrays.asList("UserManager.userLoggedIn"),
                    new OperationLoader.Operation() {
                        @Override
                        public void execute(OperationLoader operationLoader) {
                            // finishOperation runs right after posting, about 4000 ms before the
                            // preload task itself runs.
                            MagicNetwork.getHandler().postDelayed(() -> initAdVendorsIfAllowed(activity), initDelayMillis);
                            operationLoader.finishOperation("AdVendorManagerConfig.OP_AD_VENDOR_INIT");
                        }
                        private void initAdVendorsIfAllowed(Activity activity) {
                            // The ads check is made when the delayed task runs, not when the
                            // operation was registered.
                            if(AdUtils.shouldShowAds(activity)) {
                                List<String> preloadSdks = new AutoRapServerValues().getPreloadSdks();
                                AdVendorManager.getInstance().preloadVendors(activity, preloadSdks);
                            }
                        }
                    }).start();
        }
    }

    static volatile boolean initialized;
    /**
     * Reads both priorities from a fresh AutoRapServerValues and passes them straight to the
     * manager.
     */
    public static void initAdVendors(Activity activity) {
        AutoRapServerValues values = new AutoRapServerValues();
        AdVendorManager.getInstance().initVendors(activity, values.getVideoPriority(), values.getWallPriority());
    }
}
