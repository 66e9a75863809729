/*
 * Singleton wrapper around the static PushTokenAPI calls. Each register or unregister is offered
 * in a blocking form, which returns the NetworkResponse, and in a form that runs the blocking call
 * through MagicNetwork.runInBackground. The callback is invoked inside that background runnable,
 * on the same thread as the network call, and is not posted back to another thread.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.PushTokenAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;

/**
 * Manager for Push Tokens.  Used to register/unregister push tokens.
 */
public class PushTokenManager {
    final static String TAG = PushTokenManager.class.getName();

    protected static PushTokenManager mAPI = null;

    private PushTokenManager() {
    }

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static PushTokenManager getInstance() {
        if (mAPI == null) {
            mAPI = new PushTokenManager();
        }

        return mAPI;
    }

    /**
     * Register the pushtoken.
     */
    public NetworkResponse register(String pushToken) {
        return PushTokenAPI.register(pushToken);
    }

    /**
     * overrideType is passed through to PushTokenAPI unchanged.
     */
    public NetworkResponse register(String pushToken, boolean overrideType) {
        return PushTokenAPI.register(pushToken, overrideType);
    }

    public void register(final String pushToken, final NetworkResponseCallback cb) {
        MagicNetwork.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Calls the blocking overload on the background thread and passes its response,
                // whatever it is, to the callback.
                cb.handleResponse(register(pushToken));
            }
        });
    }

    public void register(final String pushToken, final boolean overrideType, final NetworkResponseCallback cb) {
        MagicNetwork.runInBackground(new Runnable() {
            @Override
            public void run() {
                cb.handleResponse(register(pushToken, overrideType));
            }
        });
    }


    /**
     * Unregister the pushtoken.
     */
    public NetworkResponse unregister() {
        return PushTokenAPI.unregister();
    }

    /**
     * Asynchronous form of unregister: the callback receives the blocking call's response on the
     * background thread.
     */
    public void unregister(final NetworkResponseCallback cb) {
        MagicNetwork.runInBackground(new Runnable() {
            @Override
            public void run() {
                cb.handleResponse(unregister());
            }
        });



    }

}
