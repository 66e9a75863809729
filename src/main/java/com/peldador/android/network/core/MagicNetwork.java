package com.peldador.android.network.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.peldador.android.AppDelegate;
import com.peldador.android.utils.NotificationCenter;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * The app's connection to its SNP server: makes the Retrofit services for the API interfaces and
 * runs their calls on a background pool. The app hands in its AppDelegate before the first call.
 */
public class MagicNetwork {
    /** Posted through NotificationCenter when the server says it is in maintenance. */
    public static final String SERVER_MAINTENANCE_EVENT = "MagicNetwork.SERVER_MAINTENANCE_EVENT";

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final CountDownLatch librariesLoadedLatch = new CountDownLatch(1);
    private static final java.util.concurrent.ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private static volatile AppDelegate appDelegate;
    private static MagicNetwork instance;

    private final Retrofit retrofit;
    private final OkHttpClient client;
    private static android.os.Handler handler;

    /** The native cma library, loaded through the app's delegate. */
    public final NativeLibrary libcma = new NativeLibrary();

    /** The server's session id for this user; null until a login establishes one. */
    private volatile String session;
    private volatile boolean refreshRequired;

    private MagicNetwork(AppDelegate delegate) {
        String baseUrl = "https://" + delegate.getServerHost() + "/";
        client = new OkHttpClient.Builder()
                .connectTimeout(NetworkConstants.DEFAULT_TIMEOUT_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS)
                .readTimeout(NetworkConstants.MEDIUM_TIMEOUT_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS)
                .build();
        // The API calls go through the SNP pipeline: the call adapter notes each call's SNP settings
        // by path, and the client picks the OkHttp client of the call's timeout.
        retrofit2.SnpOkClient snpClient = new retrofit2.SnpOkClient();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(snpClient)
                .addCallAdapterFactory(new retrofit2.SnpAdapter.SnpAdapterFactory())
                .addConverterFactory(retrofit2.SnpConverterFactory.create())
                .build();
        String userAgent = buildUserAgent(delegate.getVersionName());
        snpClient.setClients(NetworkConstants.Timeout.DEFAULT, snpHttpClient(snpClient, baseUrl, userAgent, delegate,
                NetworkConstants.DEFAULT_TIMEOUT_MILLIS, NetworkConstants.MEDIUM_TIMEOUT_MILLIS));
        snpClient.setClients(NetworkConstants.Timeout.VERY_LONG, snpHttpClient(snpClient, baseUrl, userAgent, delegate,
                NetworkConstants.DEFAULT_TIMEOUT_MILLIS, NetworkConstants.Timeout.VERY_LONG.millis));
        snpClient.setClients(NetworkConstants.Timeout.INFINITE, snpHttpClient(snpClient, baseUrl, userAgent, delegate,
                NetworkConstants.DEFAULT_TIMEOUT_MILLIS, NetworkConstants.INFINITE_TIMEOUT_MILLIS));
    }

    /**
     * The client of one timeout, with the SNP interceptors from the outside in: retries (which
     * read the responses that failures become), the guest login's cached answers, the session, the
     * message id, the standard parameters, the advertising id, the common block, the digest, the
     * economy results, the host (a Host header's, else the API host), and the server's answer read
     * into a NetworkResponse.
     */
    private OkHttpClient snpHttpClient(retrofit2.SnpOkClient snpClient, String baseUrl, String userAgent,
                                       AppDelegate delegate, int connectMillis, int readMillis) {
        OkHttpClient.Builder builder = client.newBuilder()
                .connectTimeout(connectMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
                .readTimeout(readMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
                .writeTimeout(readMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
                .addInterceptor(new retrofit2.RetryInterceptor(snpClient, baseUrl))
                .addInterceptor(new retrofit2.ExceptionsInterceptor());
        if (delegate.useConsolidatedGuestLogin()) {
            builder.addInterceptor(new retrofit2.ConsolidatedGuestLoginInterceptor(snpClient, baseUrl));
        }
        return builder
                .addInterceptor(new retrofit2.SessionInterceptor(snpClient, baseUrl))
                .addInterceptor(new retrofit2.MsgIdInterceptor(snpClient, baseUrl))
                .addInterceptor(new retrofit2.StandardParametersInterceptor(snpClient, userAgent, baseUrl))
                .addInterceptor(new retrofit2.AdvIdInterceptor(snpClient, baseUrl))
                .addInterceptor(new retrofit2.CommonInterceptor(snpClient, baseUrl))
                .addInterceptor(new retrofit2.DigestInterceptor(snpClient, baseUrl))
                .addInterceptor(new retrofit2.EconomyResultsInterceptor())
                .addInterceptor(new retrofit2.HostInterceptor(okhttp3.HttpUrl.get(baseUrl).host()))
                .addInterceptor(new retrofit2.SnpResponseInterceptor(snpClient, baseUrl))
                .build();
    }

    /**
     * The network, made on first use; the delegate must be set by then.
     */
    public static synchronized MagicNetwork getInstance() {
        if (instance == null) {
            if (appDelegate == null) {
                throw new IllegalStateException("MagicNetwork.setDelegate was not called");
            }
            instance = new MagicNetwork(appDelegate);
        }
        return instance;
    }

    /** A native library that is loaded once, on the first initialize(). */
    public static class NativeLibrary {
        public void initialize() {
            delegate().libcmaLoad().getValue();
        }
    }

    public static void setDelegate(AppDelegate delegate) {
        appDelegate = delegate;
    }

    /** Notes a response the caller did not expect, so that it shows in the log. */
    public static void unexpectedResponse(NetworkResponse response) {
        android.util.Log.w(MagicNetwork.class.getName(), "unexpected response: " + response);
    }

    public static AppDelegate delegate() {
        return appDelegate;
    }

    /** The app id that calls are made for. */
    public static String currentApp() {
        return appDelegate.getAppUID();
    }

    /** The application's context, from the app's delegate. */
    public static Context getContext() {
        return appDelegate.getApplicationContext();
    }

    /** The app id, as the older API classes name it. */
    public static String getAppUID() {
        return currentApp();
    }

    /** Runs the job on the network's scheduler, first after initialDelay, then every period. */
    public static java.util.concurrent.ScheduledFuture<?> scheduleWithFixedDelay(Runnable job, long initialDelay, long period,
                                                                                java.util.concurrent.TimeUnit unit) {
        return scheduler.scheduleWithFixedDelay(job, initialDelay, period, unit);
    }

    /** A Retrofit service for one of the API interfaces. */
    public static <T> T createApi(Class<T> api) {
        return getInstance().retrofit.create(api);
    }

    /** Runs a network job off the calling thread; the Future can cancel it. */
    public static Future<?> runInBackground(Runnable job) {
        return executor.submit(job);
    }

    /** The managers' names for {@link #runInBackground}. */
    public static Future<?> submit(Runnable job) {
        return runInBackground(job);
    }

    public static Future<?> runInThreadPool(Runnable job) {
        return runInBackground(job);
    }

    /** The network's own settings, such as cached responses, next to the app's other settings. */
    public static SharedPreferences getPreferences() {
        return appDelegate.getApplicationContext()
                .getSharedPreferences(appDelegate.getSettingsAppName() + ".network", Context.MODE_PRIVATE);
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    /** Counted down once the native libraries are loaded. */
    public static CountDownLatch getLibrariesLoadedLatch() {
        return librariesLoadedLatch;
    }

    /**
     * Tells the app that the server is in maintenance, as a server answer with that status does.
     */
    public void testMaintenance() {
        NotificationCenter.getInstance().postNotification(SERVER_MAINTENANCE_EVENT, (Object) null);
    }

    /** Builds the network off the main thread, so the first call doesn't wait for it. */
    public static void prepare() {
        getInstance();
    }

    /** The HTTP client the API calls go through. */
    public static OkHttpClient getHttpClient() {
        return getInstance().client;
    }

    /** A handler on the network's own thread, for delayed network work. */
    public static synchronized android.os.Handler getHandler() {
        if (handler == null) {
            android.os.HandlerThread thread = new android.os.HandlerThread("MagicNetwork");
            thread.start();
            handler = new android.os.Handler(thread.getLooper());
        }
        return handler;
    }

    /** The app's user agent for the version given. */
    public String buildUserAgent(String appVersion) {
        return appDelegate.getAppUID() + "/" + appVersion + " (Android " + android.os.Build.VERSION.RELEASE
                + "; " + android.os.Build.MODEL + ")";
    }

    public String getSession() {
        return session;
    }

    /** Kept by the login that the server answered with this session. */
    public void setSession(String session) {
        this.session = session;
    }

    public boolean isSessionEstablished() {
        return session != null;
    }

    /** Forgets the session, e.g. when the server says it expired. */
    public void resetSession() {
        session = null;
    }

    /** Logs in again with the stored account, which sets the session when the server agrees. */
    public void establishSession() {
        if (!isSessionEstablished()) {
            com.peldador.android.network.managers.UserManager.getInstance().relogin();
        }
    }

    /** The id of the next message; the server answers code 2001 to one it has already seen. */
    private final java.util.concurrent.atomic.AtomicLong msgId =
            new java.util.concurrent.atomic.AtomicLong(System.currentTimeMillis());

    /** A new message id for each call. */
    public Long getMsgId() {
        return msgId.incrementAndGet();
    }

    /** Starts the message ids afresh, after the server refused one (code 2001). */
    public Long regenerateMsgId() {
        msgId.set(System.currentTimeMillis() + new java.util.Random().nextInt(1 << 20));
        return getMsgId();
    }

    /** Keeps the session that a login's answer brings (its data's "session"). */
    public void processSuccessfulResponse(NetworkResponse response) {
        String newSession = NetworkResponse.getString(response.getJsonData(), "session");
        if (newSession != null) {
            session = newSession;
        }
    }

    /** The server answered that it is in maintenance: the app is told. */
    public static void handleServerMaintenance() {
        NotificationCenter.getInstance().postNotification(SERVER_MAINTENANCE_EVENT, (Object) null);
    }

    /** The server announced maintenance in its answer (code 2000): the app is told, with its message. */
    public static void handleMaintenanceResponse(NetworkResponse response) {
        NotificationCenter.getInstance().postNotification(SERVER_MAINTENANCE_EVENT, response.message);
    }

    /** Set when data the server keeps for the user must be fetched again. */
    public void setRefreshRequired(boolean refreshRequired) {
        this.refreshRequired = refreshRequired;
    }

    public boolean isRefreshRequired() {
        return refreshRequired;
    }

    /**
     * Runs a request of the older API classes on the calling thread: its params go as a JSON body
     * (POST) or as the query (GET), the session as the "session" parameter when the request needs
     * one. A failed try is repeated up to maxRetries times.
     */
    public NetworkResponse callAPI(NetworkRequest request) {
        // The same server as the Retrofit calls, over HTTPS whatever the request's scheme: the app's
        // target SDK permits no cleartext traffic.
        okhttp3.HttpUrl.Builder url = retrofit.baseUrl().resolve(request.api).newBuilder();
        if (request.needsSession && session != null) {
            url.addQueryParameter("session", session);
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        if (request.method == NetworkRequest.Method.GET) {
            if (request.params != null) {
                for (java.util.Map.Entry<String, Object> param : request.params.entrySet()) {
                    url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            builder.get();
        } else {
            builder.post(okhttp3.RequestBody.create(com.peldador.android.utils.JsonUtils.toJson(
                    request.params == null ? new java.util.HashMap<String, Object>() : request.params),
                    okhttp3.MediaType.parse("application/json")));
        }
        if (request.httpHeaders != null) {
            for (java.util.Map.Entry<String, String> header : request.httpHeaders.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        okhttp3.Request httpRequest = builder.url(url.build()).build();
        NetworkResponse failure = null;
        for (int attempt = 0; attempt <= request.maxRetries; attempt++) {
            try (okhttp3.Response response = client.newCall(httpRequest).execute()) {
                ResponseBody body = response.body();
                String text = body == null ? null : body.string();
                if (response.isSuccessful() && text != null) {
                    return new NetworkResponse(text);
                }
                failure = NetworkResponse.fromStatus(response.code() == 543
                        ? NetworkResponse.Status.SERVER_MAINTENANCE : NetworkResponse.Status.FAILURE);
                failure.message = response.code() + " " + response.message();
                failure.mBodyString = text;
            } catch (IOException e) {
                failure = NetworkResponse.fromStatus(NetworkResponse.Status.FAILURE);
                failure.message = e.getClass().getName() + ": " + e.getMessage();
            }
        }
        return failure;
    }

    /** Tells the user about a failed call: maintenance is posted, other failures go to the app. */
    public static void handleErrorResponse(NetworkResponse response) {
        if (response.status == NetworkResponse.Status.SERVER_MAINTENANCE) {
            handleServerMaintenance();
        } else if (response.status != NetworkResponse.Status.OK) {
            appDelegate.showConnectionError();
        } else {
            appDelegate.showNetworkError(response.message);
        }
    }
}
