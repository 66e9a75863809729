/*
 * Chooses, for each outgoing request, one of three OkHttp clients by the timeout recorded for the
 * request's URL path, and hands back that client's call. Callers register a SnpRequestInfo per
 * path through setSnpRequestInfo, and newCall later looks it up by the request's encoded path. The
 * clients arrive separately through setClients, and each has its own one-shot latch, so a request
 * for a given timeout blocks until that client has been supplied.
 */
package retrofit2;

import com.peldador.android.logging.Log;
import com.peldador.android.network.core.NetworkConstants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Client that allows for setting Retrofit specific attributes to SNP Requests to be used by interceptors
 *
 */
public class SnpOkClient implements okhttp3.Call.Factory {
    private static final String TAG = SnpOkClient.class.getName();
    private OkHttpClient          mDefaultClient;
    private OkHttpClient          mVeryLongTimeoutClient;
    private OkHttpClient          mInfiniteTimeoutClient;

    // newCall blocks until the matching client has been set through setClients
    private CountDownLatch mDefaultClientLatch = new CountDownLatch(1);
    private CountDownLatch mVeryLongClientLatch = new CountDownLatch(1);
    private CountDownLatch mInfiniteClientLatch = new CountDownLatch(1);

    /**
     * Holds the per-path options copied from an adapter; the map stores one instance per path, so
     * every request to that path reads the same object.
     */
    public static class SnpRequestInfo {
        public boolean deviceInfo;
        public boolean needsSession;
        public boolean rawMode;
        public boolean advId;
        public int retryCount;
        public int maxRetries;
        public NetworkConstants.Timeout timeout;
        public boolean allowGuest;
        public boolean useCommon;
        public boolean mocked;
        public String[] digestParameters;

        public SnpRequestInfo(SnpAdapter call) {
            deviceInfo = call.mDeviceInfo;
            needsSession = call.mNeedsSession;
            rawMode = call.mRawMode;
            advId = call.mAdvId;
            maxRetries = call.mMaxRetries;
            timeout = call.mTimeout;
            allowGuest = call.mAllowGuest;
            // Starts at zero; NptInterceptor reports this value as the retry count.
            retryCount = 0;
            useCommon = call.mUseCommon;
            digestParameters = call.mDigestParameters;
        }
    } // class SnpRequestInfo


    /**
     * Keyed by the GET/POST annotation value. Entries are added while Retrofit creates call
     * adapters, before any request is sent, on whichever threads make an API's first calls, often
     * several at once.
     */
    private Map<String, SnpRequestInfo> mSnpRequestsMap;

    /**
     * ConcurrentHashMap lets several threads register paths at once; it rejects null keys and
     * values with a NullPointerException.
     */
    public SnpOkClient() {
        mSnpRequestsMap = new ConcurrentHashMap<>();
    } // public SnpOkClient()

    @Override
    public okhttp3.Call newCall(Request request) {
        // Look for the attached request information
        String urlPath = request.url().encodedPath();
        SnpOkClient.SnpRequestInfo requestInfo = getSnpRequestInfo(urlPath);
        OkHttpClient client = null;

        // Based on the timeout that SNP requires, select the appropriate client
        try {
            // Any timeout other than VERY_LONG or INFINITE falls to the default branch and waits
            // on the default client's latch.
            switch (requestInfo.timeout) {
                default:
                    mDefaultClientLatch.await();
                    Log.debug(TAG, "using default timeout client for " + urlPath + " connect " + mDefaultClient.connectTimeoutMillis() + " read " + mDefaultClient.readTimeoutMillis() + " write " + mDefaultClient.writeTimeoutMillis());
                    client = mDefaultClient;
                    break;
                case VERY_LONG:
                    mVeryLongClientLatch.await();
                    Log.debug(TAG, "using long timeout client for " + urlPath + " connect " + mVeryLongTimeoutClient.connectTimeoutMillis() + " read " + mVeryLongTimeoutClient.readTimeoutMillis() + " write " + mVeryLongTimeoutClient.writeTimeoutMillis());
                    client = mVeryLongTimeoutClient;
                    break;
                case INFINITE:
                    mInfiniteClientLatch.await();
                    Log.debug(TAG, "using infinite timeout client for " + urlPath + " connect " + mInfiniteTimeoutClient.connectTimeoutMillis() + " read " + mInfiniteTimeoutClient.readTimeoutMillis() + " write " + mInfiniteTimeoutClient.writeTimeoutMillis());
                    client = mInfiniteTimeoutClient;
                    break;
            }
        } catch (InterruptedException ex) {
            // Restores the interrupt flag cleared by await, then wraps the exception in an
            // unchecked one because newCall cannot throw InterruptedException.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for the client for " + urlPath, ex);
        }

        // The returned call carries the connect, read and write timeouts of the chosen client.
        return client.newCall(request);
    }

    /**
     * Assigning the field before countDown means a thread released from await sees the new client.
     */
    public void setClients(NetworkConstants.Timeout timeout, OkHttpClient client) {
        switch (timeout) {
            case DEFAULT:
                mDefaultClient = client;
                mDefaultClientLatch.countDown();
                break;
            case VERY_LONG:
                mVeryLongTimeoutClient = client;
                mVeryLongClientLatch.countDown();
                break;
            case INFINITE:
                mInfiniteTimeoutClient = client;
                mInfiniteClientLatch.countDown();
                break;
        }
    }

    /**
     * Returns null for a path that was never registered.
     */
    public SnpRequestInfo getSnpRequestInfo(String urlPath) {
        return mSnpRequestsMap.get(urlPath);
    }

    public void setSnpRequestInfo(String urlPath, SnpOkClient.SnpRequestInfo snpRequestInfo) {
        mSnpRequestsMap.put(urlPath, snpRequestInfo);
    }
}
