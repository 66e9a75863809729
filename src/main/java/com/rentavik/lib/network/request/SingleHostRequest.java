package com.rentavik.lib.network.request;

import android.util.Log;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;

/**
 * Request that performs a single blocking GET on the request uri and only
 * logs the result.
 */
public class SingleHostRequest<T> extends AbortableAsyncTask<T> {
    private static final LoggerExt LOG = LoggerExt.getInstance();
    /**
     * Thread in which request had started.
     */
    private Thread mWorkerThread;

    /**
     * Creates request object.
     *
     * @param url original request url. Used for creating http request.
     * @param rentavikViewId view id. Used for logging and creating http
     * request.
     */
    public SingleHostRequest(final String url, final String rentavikViewId) {
        super(url, rentavikViewId);
    }

    @Override
    public void abortRequest() {
        super.abortRequest();
        // Interrupting the thread recorded in makeRequest lets the blocking GET stop early. The
        // field is null until makeRequest has run, so aborting before then only sets the abort
        // state.
        final Thread workerThread = mWorkerThread;
        if (workerThread != null) {
            workerThread.interrupt();
        }
    }

    @Override
    protected T convertServerResponse(final String serverResponse) {
        // there is no objects to return
        return null;
    }

    /**
     * Returns background thread in which request runs
     * @return worker thread or null if the request has not started yet
     */
    protected Thread getWorkerThread() {
        return mWorkerThread;
    }

    @Override
    protected String makeRequest() {
        // When offline or already aborted, no request is sent. The method returns null on every
        // path.
        if (RequestManager.isOnline() && !isAborted()) {
            final String logTAG = "SingleHostRequest of " + getRentavikViewId();
            // The thread is recorded before the blocking call so that abortRequest, called from
            // another thread, has a thread to interrupt.
            mWorkerThread = Thread.currentThread();
            try {
                // Using blocking request to execute it synchronously, in a
                // background thread
                final String uri = getUri();
                final HttpResponse response = Utils.makeGetRequest(uri);
                final int code = response.getStatusLine().getStatusCode();
                final long l = response.getEntity().getContentLength();
                LOG.logDebug(logTAG, "Status code {0}, length {1}, url: {2}",
                        code, l, uri);
            } catch (Exception e) {
                // Every failure is only logged, including one caused by an interrupt from
                // abortRequest. The request still returns null.
                LOG.logWarning(logTAG, Log.getStackTraceString(e));
            } finally {
                mWorkerThread = null;
            }
        }
        return null;
    }

    /**
     * Sets background thread in which request runs
     */
    protected void setWorkerThread(final Thread workerThread) {
        mWorkerThread = workerThread;
    }

    @Override
    protected String tryToConnect(final HttpHost target, final HttpPost request) {
        // nothing to do, blocking connection performed in makeRequest
        return null;
    }


}
