package com.rentavik.lib.network.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.rentavik.lib.downloadtracker.TrackDownloadRequest;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.network.beans.cookie.ICookieRequest;
import com.rentavik.lib.persistance.ResponseSaver;
import com.rentavik.lib.service.IHostProvider;
import com.rentavik.lib.util.LoggerExt;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Starts the SDK's requests and watches the network state. An instance belongs to one saved
 * response slot (a view or a zone) and can answer an ad request from the saved response.
 */
public final class RequestManager {

    private static final String TAG = RequestManager.class.getSimpleName();
    private static final LoggerExt LOG = LoggerExt.getInstance();

    private static Context sContext;

    private static BroadcastReceiver sNetworkReceiver;

    /** Objects interested in the network state; held weakly so a watcher never leaks a view. */
    private static final Set<Object> NETWORK_STATE_WATCHERS =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private final ResponseSaver<ResponseBean> mResponseSaver;

    private boolean mSavedResponseUsed;

    public RequestManager(final Context context, final String saveId) {
        mResponseSaver = new ResponseSaver<ResponseBean>(context, saveId);
    }

    /**
     * Keeps the application context and starts listening to connectivity changes. Only the first
     * call registers the listener.
     */
    public static synchronized void initRquestManager(final Context context) {
        if (sContext == null) {
            sContext = context.getApplicationContext();
            sNetworkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context c, final Intent intent) {
                    LOG.logInfo(TAG, "Network state changed. Online: {0}", isOnline());
                }
            };
            final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            // From API 33 a receiver states whether other applications may reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                sContext.registerReceiver(sNetworkReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                sContext.registerReceiver(sNetworkReceiver, filter);
            }
        }
    }

    /** Stops listening to connectivity changes and forgets every watcher. */
    public static synchronized void shutdown(final Context context) {
        if (sContext != null && sNetworkReceiver != null) {
            sContext.unregisterReceiver(sNetworkReceiver);
        }
        sNetworkReceiver = null;
        sContext = null;
        NETWORK_STATE_WATCHERS.clear();
    }

    public static void addToNetworkStateWatcher(final Object watcher) {
        NETWORK_STATE_WATCHERS.add(watcher);
    }

    public static void removeFromNetworkStateWatcher(final Object watcher) {
        NETWORK_STATE_WATCHERS.remove(watcher);
    }

    private static NetworkInfo getActiveNetwork() {
        final Context context = sContext;
        if (context == null) {
            return null;
        }
        final ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    /**
     * @return true when a network is connected; false also before initRquestManager
     */
    public static boolean isOnline() {
        final NetworkInfo info = getActiveNetwork();
        return info != null && info.isConnected();
    }

    /**
     * @return the type of the active network (a ConnectivityManager.TYPE_* code, -1 when
     *         offline) and its subtype name
     */
    public static ConnectionInfo getConnectionInfo() {
        final NetworkInfo info = getActiveNetwork();
        return info == null ? new ConnectionInfo(-1, "")
                : new ConnectionInfo(info.getType(), info.getSubtypeName());
    }

    public ResponseSaver<ResponseBean> getResponseSaver() {
        return mResponseSaver;
    }

    /**
     * Requests an ad. The first request of this manager is answered from the saved response when
     * loading saved responses is allowed and one is saved: it reaches the callback (marked as
     * loaded from cache) from the UI thread's queue, and aborting the returned request before then
     * drops it. Every other request goes to the ad servers.
     */
    public IAbortableRequest makeAdRequest(final RequestDataObject<ResponseBean> data) {
        if (!mSavedResponseUsed && mResponseSaver.isAllowedToLoad()) {
            final ResponseBean saved = mResponseSaver.loadLastResponse();
            if (saved != null) {
                mSavedResponseUsed = true;
                saved.setIsLoadedFromCache(true);
                return deliverSavedResponse(saved, data.getCallback());
            }
        }
        return makeAdRequest(data, true);
    }

    private static IAbortableRequest deliverSavedResponse(final ResponseBean saved,
            final IRequestCallback<ResponseBean> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable delivery = new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.preExecute();
                    callback.onSuccessInBackground(saved);
                    callback.onSuccessUi(saved);
                }
            }
        };
        handler.post(delivery);
        return new IAbortableRequest() {
            @Override
            public void abortRequest() {
                handler.removeCallbacks(delivery);
            }
        };
    }

    /**
     * Posts the data object to the ad servers and converts the answer to the target class.
     *
     * @param useRequestCycle whether the hosts are tried again after a pause when all fail
     * @return the started task, or null when offline (the callback then gets onNoConnection)
     */
    public static <T> AbortableAsyncTask<T> makeAdRequest(final RequestDataObject<T> data,
            final boolean useRequestCycle) {
        if (!isOnline()) {
            notifyNoConnection(data);
            return null;
        }
        final RentavikRequestTask<T> task = createTask(data);
        task.setUseRequestCycle(useRequestCycle);
        task.execute();
        return task;
    }

    /** Requests the list of server addresses from the data object's hosts, once. */
    public static AbortableAsyncTask<String> makeIpListRequest(final RequestDataObject<String> data) {
        if (!isOnline()) {
            notifyNoConnection(data);
            return null;
        }
        final RentavikRequestTask<String> task = createTask(data);
        task.setUseRequestCycle(false);
        task.setCanBeAborted(true);
        task.execute();
        return task;
    }

    /** Fires a single GET on the tracking url; the answer is only logged. */
    public static AbortableAsyncTask<Void> makeTrackEventRequest(final String url, final String viewId) {
        final SingleHostRequest<Void> request = new SingleHostRequest<Void>(url, viewId);
        request.execute();
        return request;
    }

    /** Posts the download tracking form for the device; the answer goes to the callback. */
    public static AbortableAsyncTask<String> makeDownloadTrackRequest(final Context context,
            final String deviceId, final String tag, final IRequestCallback<String> callback) {
        if (!isOnline()) {
            callback.onNoConnection();
            return null;
        }
        final TrackDownloadRequest request = new TrackDownloadRequest(tag, context, deviceId);
        request.setCallback(callback);
        request.setUseRequestCycle(false);
        request.execute();
        return request;
    }

    private static <T> RentavikRequestTask<T> createTask(final RequestDataObject<T> data) {
        final RentavikRequestTask<T> task = new RentavikRequestTask<T>(data.getObjectToPost(),
                data.getUri(), data.getTargetClass(), data.getRentavikViewId());
        task.setCallback(data.getCallback());
        if (data.getHostProvider() != null) {
            task.setHostProvider(data.getHostProvider());
        }
        return task;
    }

    private static void notifyNoConnection(final RequestDataObject<?> data) {
        LOG.logWarning(TAG, "Network is unavailable. Request to {0} is not sent.", data.getUri());
        if (data.getCallback() != null) {
            data.getCallback().onNoConnection();
        }
    }

    /**
     * Type code and subtype name of the active network.
     */
    public static final class ConnectionInfo {
        private final int mCode;
        private final String mSubtypeName;

        ConnectionInfo(final int code, final String subtypeName) {
            mCode = code;
            mSubtypeName = subtypeName;
        }

        public int getCode() {
            return mCode;
        }

        public String getSubtipeName() {
            return mSubtypeName;
        }
    }

    /**
     * Everything one request needs: the uri, the object to post, the view it belongs to, the
     * callback, the class of the answer and, optionally, the hosts to use.
     *
     * @param <T> class of the answer
     */
    public static final class RequestDataObject<T> {
        private final String mUri;
        private final ICookieRequest mObjectToPost;
        private final String mRentavikViewId;
        private final IRequestCallback<T> mCallback;
        private final Class<T> mTargetClass;
        private final IHostProvider mHostProvider;

        public RequestDataObject(final String uri, final ICookieRequest objectToPost,
                final String rentavikViewId, final IRequestCallback<T> callback,
                final Class<T> targetClass) {
            this(uri, objectToPost, rentavikViewId, callback, targetClass, null);
        }

        public RequestDataObject(final String uri, final ICookieRequest objectToPost,
                final String rentavikViewId, final IRequestCallback<T> callback,
                final Class<T> targetClass, final IHostProvider hostProvider) {
            mUri = uri;
            mObjectToPost = objectToPost;
            mRentavikViewId = rentavikViewId;
            mCallback = callback;
            mTargetClass = targetClass;
            mHostProvider = hostProvider;
        }

        public String getUri() {
            return mUri;
        }

        public ICookieRequest getObjectToPost() {
            return mObjectToPost;
        }

        public String getRentavikViewId() {
            return mRentavikViewId;
        }

        public IRequestCallback<T> getCallback() {
            return mCallback;
        }

        public Class<T> getTargetClass() {
            return mTargetClass;
        }

        public IHostProvider getHostProvider() {
            return mHostProvider;
        }
    }
}
