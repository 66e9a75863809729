/*
 * Lazily creates one ad host provider and one currency host provider and returns the same instance
 * on every later call, building each from the application context stored by init. Every method
 * synchronizes on the class, so each provider is created at most once even under concurrent calls.
 */
package com.rentavik.lib.service;

import android.content.Context;

public final class HostsProviderManager {

    /**
     * Name of the IP list requests.
     */
    public static final String TAG = "IP list request";
    private static IHostProvider sAdHostProvider;
    private static Context sApplicationContext;
    private static IHostProvider sCurrencyHostProvider;

    private HostsProviderManager() { /* private to lock him down */
    }

    public synchronized static IHostProvider getAdProvider() {
        if (sAdHostProvider == null) {
            sAdHostProvider = new AdHostProvider(sApplicationContext);
        }
        return sAdHostProvider;
    }

    public synchronized static IHostProvider getCurrencyProvider() {
        if (sCurrencyHostProvider == null) {
            sCurrencyHostProvider = new CurrencyHostProvider(
                    sApplicationContext);
        }
        return sCurrencyHostProvider;
    }

    public synchronized static void init(Context applicationContext) {
        // Only the first context is kept; later init calls are ignored.
        if (sApplicationContext == null) {
            sApplicationContext = applicationContext.getApplicationContext();
        }
    }

}
