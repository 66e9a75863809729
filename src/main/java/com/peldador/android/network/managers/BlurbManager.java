/*
 * Wraps the blurb calls with a synchronous read that parses into GetUserBlurbResponse, plus
 * thread-pool versions of read and update that report to listeners. The asynchronous methods
 * return the pool's Future so callers can track or cancel the work. They pass results to
 * CoreUtil.deliverResponse rather than calling the listener themselves.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.BlurbAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.response.GetUserBlurbResponse;

import java.util.concurrent.Future;

public class BlurbManager {
    private static final String TAG = BlurbManager.class.getName();

    public interface GetBlurbListener extends ResponseInterface<GetUserBlurbResponse> {
        public void handleResponse(GetUserBlurbResponse response);
    }
    public interface UpdateBlurbListener extends ResponseInterface<NetworkResponse> {
        public void handleResponse(NetworkResponse response);
    }

    public static GetUserBlurbResponse getBlurb(final String accountId) {
        NetworkResponse networkResponse = BlurbAPI.getUserBlurb(accountId);
        return GetUserBlurbResponse.create(networkResponse);
    }

    /**
     * Runs the synchronous overload on a pool thread, and the listener receives the parsed
     * response whatever its outcome.
     */
    public static Future<?> getBlurb(final String accountId, final GetBlurbListener listener) {

        return MagicNetwork.runInThreadPool(new Runnable() {
            public void run() {
                CoreUtil.deliverResponse(listener, getBlurb(accountId));
            }
        });
    }

    public static Future<?> updateBlurb(final String blurb, final UpdateBlurbListener listener) {

        return MagicNetwork.runInThreadPool(new Runnable() {
            public void run() {
                NetworkResponse networkResponse = BlurbAPI.updateUserBlurb(blurb);
                // The local profile copy in UserManager changes only when a response exists and
                // reports ok. The listener is notified in every case, including a null response.
                if (networkResponse != null && networkResponse.ok()) {
                    UserManager.getInstance().setProfileBlurb(blurb);
                }
                CoreUtil.deliverResponse(listener, networkResponse);
            }
        });
    }
}
