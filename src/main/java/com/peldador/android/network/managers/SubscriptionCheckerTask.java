/*
 * Fetches the subscription status from SubscriptionManager on a background thread. It then hands
 * the result, which may be null, to an optional listener on the main thread.
 */
package com.peldador.android.network.managers;

import android.os.AsyncTask;

import com.peldador.android.network.core.ServerException;

public class SubscriptionCheckerTask extends AsyncTask<Void, Void, SubscriptionManager.SubscriptionStatusResponse>{

    private SubscriptionCheckerListener mTaskListener;

    public SubscriptionCheckerTask(SubscriptionCheckerListener taskListener) {
        super();
        this.mTaskListener = taskListener;
    }

    @Override
    protected SubscriptionManager.SubscriptionStatusResponse doInBackground(Void... params) {
        // A server error leaves this null; a failed call comes back as a response that is not ok.
        SubscriptionManager.SubscriptionStatusResponse response = null;

        try {
            // A ServerException is caught and ignored here, so the listener sees null instead of
            // an exception.
            response = SubscriptionManager.getInstance().fetchSubscriptionStatus();
        } catch (ServerException e) {}

        return response;
    }

    @Override
    protected void onPostExecute(SubscriptionManager.SubscriptionStatusResponse result) {
        // When no listener was supplied, the result is simply dropped.
        if (null != mTaskListener) {
            mTaskListener.subscriptionChecked(result);
        }
    }

    /**
     * Callback for the task's result. It runs on the main thread and must handle a null status.
     */
    public interface SubscriptionCheckerListener {
        void subscriptionChecked(SubscriptionManager.SubscriptionStatusResponse result);
    }
}
