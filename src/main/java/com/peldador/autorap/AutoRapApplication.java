/*
 * Sets up the application process in two stages. onCreate registers the crash client, preferences,
 * network delegate, restored user session, image cache, lifecycle callbacks and the video module's
 * logging, analytics, device and filter hooks, and starts network preparation and native library
 * loading on background threads. The rest runs later in the lifecycle callbacks' runAutoLoginTask:
 * it subscribes to NotificationCenter events, starts attribution, billing, balance, login and the
 * console commands, and loads app settings once the network is connected. The maintenance and
 * upgrade-required observers only set fields; onActivityResumed reads them to show at most one
 * dialog, and onActivityPaused dismisses it. The class also keeps process-wide state read through
 * static getters: the singleton, the app context, a cached Notifications object and a list of
 * battle songs.
 */
package com.peldador.autorap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.adjust.sdk.Adjust;
import com.facebook.appevents.AppEventsLogger;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.L;
import com.peldador.PeldadorApplication;
import com.peldador.android.ads.attribution.AdjustAttributionSettings;
import com.peldador.android.ads.attribution.MagicAdjust;
import com.peldador.android.base.prefs.MagicPreferencesV2;
import com.peldador.android.console.CmdInfo;
import com.peldador.android.l10n.LocalizationApplicationDelegate;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.AnalyticsProcessor;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.logging.MagicCrashClient;
import com.peldador.android.logging.MagicCrashClientImpl;
import com.peldador.android.base.util.concurrent.BackgroundUtils;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.managers.AppSettingsManager;
import com.peldador.android.network.managers.BalanceManager;
import com.peldador.android.network.managers.LocalizationManager;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.notifications.MagicNotifications;
import com.peldador.android.purchases.GooglePlayBilling;
import com.peldador.android.uploader.PerformanceUploadManager;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.android.utils.OperationLoader;
import com.peldador.android.utils.StringCacheManager;
import com.peldador.android.video.DeviceSettings;
import com.peldador.android.video.VideoFilterConfiguration;
import com.peldador.android.video.VideoModule;
import com.peldador.android.video.log.AnalyticsInterface;
import com.peldador.android.video.log.LoggerInterface;
import com.peldador.autorap.network.LoginManager;
import com.peldador.autorap.ui.AutorapAlert;
import com.peldador.autorap.utils.AutoRapAnalytics;
import com.peldador.autorap.utils.BattleSong;
import com.peldador.autorap.utils.BuildUtils;
import com.peldador.autorap.utils.NavigationUtils;
import com.peldador.autorap.utils.Notifications;
import com.peldador.autorap.video.DetectHeadphonesService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AutoRapApplication extends PeldadorApplication {
    private static final String logTag = AutoRapApplication.class.getName();

    // the singleton instance
    private static AutoRapApplication instance = null;

    // Application context.
    private static Context appContext = null;

    // The operation loader
    private static OperationLoader operationLoader = new OperationLoader();

    LocalizationApplicationDelegate localizationDelegate = new LocalizationApplicationDelegate();


    /**
     * The no-argument Handler binds to the looper of the thread that builds the application
     * object, which Android does on the main thread; the toast methods post through it so they can
     * be called from any thread.
     */
    final Handler mainHandler = new Handler();

    private boolean settingsLoaded = false;

    /**
     * Set by maintenanceObserver and read in onActivityResumed; only set(true) appears here, so
     * once set it stays set for the rest of the process.
     */
    private AtomicBoolean serverMaintenance = new AtomicBoolean(false);

    /**
     * Milliseconds of the last maintenance alert; the starting value of 0 lets the first check
     * pass.
     */
    private long lastMaintenanceAlertTime = 0;

    private boolean navigated = false;

    /**
     * Screen name delivered with UPGRADE_REQUIRED_EVENT. It is never set back to null here, so
     * each later resume shows the force-upgrade dialog unless the maintenance alert took that
     * resume.
     */
    private String pendingScreen = null;

    Observer upgradeRequiredObserver = (o, arg) -> setPendingScreen(o, arg);
    Observer maintenanceObserver = (o, arg) -> onMaintenanceEvent(o, arg);
    private Notifications notifications = null;
    private List<BattleSong> battleSongs = new ArrayList<>();
    /**
     * Wall-clock milliseconds until which the cached notifications are served; loadNotifications
     * sets it to the load time plus 300000 (five minutes).
     */
    private long notificationsExpiry = 0;

    /**
     * Kept in a field so the same observer object is handed to addObserver; on each login it asks
     * BalanceManager to refresh the balance.
     */
    Observer userLoggedInObserver = (o, arg) -> onUserLoggedIn(o, arg);

    private void setPendingScreen(Observable observable, Object object) {
        // The event argument must be a String or null; any other type throws ClassCastException
        // inside the observer.
        pendingScreen = (String) object;
    }

    private void onMaintenanceEvent(Observable observable, Object object) {
        serverMaintenance.set(true);
    }

    private static void onUserLoggedIn(Observable observable, Object object) {
        BalanceManager.getInstance().refreshBalance();
    }

    public static AutoRapApplication getInstance() {
        return instance;
    }

    /** Whether the installed package is newer than the install time stored (as StartupHelper tells). */
    public boolean isFirstLaunch() {
        // Compares the APK file's modification time with the stored install time. An install or
        // update that rewrites the APK makes this true, and it stays true on every call until the
        // stored value reaches the file's time.
        return new java.io.File(getApplicationInfo().sourceDir).lastModified() > PreferencesHelper.getLastInstallTime(this);
    }

    private final com.peldador.autorap.utils.BattleManager battleManager = new com.peldador.autorap.utils.BattleManager();

    /** The app's latest copies of the user's battles; a screen that changed one hands it in. */
    public com.peldador.autorap.utils.BattleManager getBattleManager() {
        return battleManager;
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The context is wrapped before super so the base context already carries the chosen
        // locale. MultiDex.install runs after super because it needs the attached base context.
        super.attachBaseContext(LocalizationApplicationDelegate.wrapContext(context));

        // enable multidex
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the app's locale, since a configuration change such as a new system locale
        // would otherwise override it.
        LocalizationApplicationDelegate.updateLocale(this);
    }

    private LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);

            boolean dialogShown = false;

            // Activities outside the com.peldador package never show the alert.
            if (serverMaintenance.get() && activity.getClass().getName().startsWith("com.peldador")) {
                long now = System.currentTimeMillis();
                // Throttles the alert to one per 60 seconds. With an alert at t=0, a resume at
                // t=45000 fails (0+60000 > 45000) and shows nothing, while a resume at t=60000
                // passes and shows it again.
                if (lastMaintenanceAlertTime + 60000 <= now) {
                    // Kept in currentDialog so onActivityPaused can dismiss it; the empty listener
                    // only supplies the OK button.
                    currentDialog = new AutorapAlert.Builder(activity)
                            .setTitle(R.string.system_server_maintenance_title)
                            .setMessage(R.string.system_server_maintenance)
                            .setNegativeButton(R.string.core_okay_caps, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();
                    lastMaintenanceAlertTime = now;
                    dialogShown = true;
                }
            }

            // Only one dialog per resume: when the maintenance alert is shown, the upgrade dialog
            // waits for a later resume.
            if (!dialogShown && pendingScreen != null) {
                currentDialog = NavigationUtils.showForceUpgradeDialog(activity, pendingScreen);
                navigated = true;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            super.onActivityPaused(activity);
            // Dismissing on pause keeps the dialog from outliving its activity's window; clearing
            // the field keeps a later pause from dismissing it a second time.
            if (currentDialog != null) {
                currentDialog.dismiss();
                currentDialog = null;
            }
        }

        @Override
        protected final void runAutoLoginTask(Activity activity, Runnable callback) {
            AnalyticsProcessor.startTimer("app_time");
            Log.i(logTag, "App initialisation in onFirstActivityCreated starting. Activity : " + activity.getClass().getSimpleName());

            // The three observers are registered before initializeSession starts the background
            // relogin. This way a login that completes quickly still finds USER_LOGGED_IN_EVENT
            // observed and refreshes the balance.
            NotificationCenter.getInstance().addObserver("MagicNetwork.SERVER_MAINTENANCE_EVENT", maintenanceObserver);
            NotificationCenter.getInstance().addObserver("MagicNetwork.UPGRADE_REQUIRED_EVENT", upgradeRequiredObserver);
            NotificationCenter.getInstance().addObserver("USER_LOGGED_IN_EVENT", userLoggedInObserver);

            initializeSession();

            Adjust.setPushToken("YOUR_PUSH_TOKEN", AutoRapApplication.this);

            // Only the production flavor reports to the production environment; every other build
            // uses sandbox.
            String adjustEnvironment = BuildUtils.Flavor.Prod.isProduction()
                    ? "production"
                    : "sandbox";

            AdjustAttributionSettings competitionAppSettings =
                    new AdjustAttributionSettings("YOUR_ADJUST_APP_TOKEN", adjustEnvironment);
            competitionAppSettings.setInstallToken("YOUR_ADJUST_TOKEN_1");
            competitionAppSettings.setSessionToken("YOUR_ADJUST_TOKEN_2");
            competitionAppSettings.setPlatformToken("YOUR_ADJUST_TOKEN_3", AutoRapApplication.this);
            competitionAppSettings.setAppSecret(new long[]{0L, 0L, 0L, 0L, 0L});
            AutoRapApplication.this.setUpAttribution(competitionAppSettings);

            // ---------------------------------------------------------------------------------
            // Initialize subscription manager
            // ---------------------------------------------------------------------------------
            GooglePlayBilling.setPurchaseListener(SubscriptionManager.getInstance()::onPurchasesUpdated);

            SubscriptionManager.getInstance().initialize(AutoRapApplication.this);
            SubscriptionManager.getInstance().setItemType("subs"); // checking subscriptions only
            SubscriptionManager.getInstance().loadSubscriptions();

            // ---------------------------------------------------------------------------------
            // Initialize balance manager
            // ---------------------------------------------------------------------------------
            BalanceManager.getInstance().initialize(AutoRapApplication.this);

            // ---------------------------------------------------------------------------------
            // Login
            // ---------------------------------------------------------------------------------
            LoginManager.getInstance().startLoginFlow(AutoRapApplication.this);

            // check if we need to migrate balance
            try {
                // A stored version of 0 counts as no earlier run. For example, stored 5700 with
                // current 5810 clears the balance-migrated flag and stores 5810. Stored 0 with
                // current 5900 only stores 5900, and equal versions do nothing.
                int appVersion = PreferencesHelper.getAppVersion(AutoRapApplication.this);
                int curVersion =
                        getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                if (appVersion != curVersion) {
                    if (appVersion != 0 && curVersion >= 5810) {
                        PreferencesHelper.clearBalanceMigrated(AutoRapApplication.this);
                        Log.i(logTag, "Balance migration needed.");
                    }
                    PreferencesHelper.setAppVersion(AutoRapApplication.this, curVersion);
                }
            }
            catch (Exception e) {
                Log.e(logTag, "Error getting package info!");
            }

            LocalizationManager.initialize(AutoRapApplication.this);
            PerformanceManager.initialize();
            PerformanceUploadManager.getInstance().initialize(AutoRapApplication.this);

            CmdInfo.registerExtCmd(new SubscribeExtCmd());
            CmdInfo.registerExtCmd(new ForceUpgradeCmd());
            CmdInfo.registerExtCmd(new MaintenanceCmd());
            CmdInfo.registerExtCmd(new DelayExtCmd(activity));

            // The lambda captures the first activity, and settings-loaded work runs on that
            // activity's UI thread.
            NotificationCenter.getInstance().addObserver("APP_SETTINGS_LOADED_EVENT", (o, arg) -> onSettingsLoaded(activity, o, arg));

            // A session restored in onCreate lets subscriptions sync right away in the background;
            // without one, this step is skipped.
            if (MagicNetwork.getInstance().getSession() != null) {
                MagicNetwork.runInBackground(AutoRapApplication::refreshSubscriptions);
            }

            // Settings load only once the device is connected, so starting offline delays them and
            // the billing and audio work that waits on them.
            NetworkUtils.runWhenConnected(getApplicationContext(), AutoRapApplication.this::loadAppSettings);

            MagicNotifications.getInstance().register();

            Log.i(logTag, "App initialisation in onFirstActivityCreated done.");

            // Runs after every step above has been started; several of them finish asynchronously,
            // so the callback cannot assume they are done.
            callback.run();
        }
    };

    Dialog currentDialog = null;


    @Override
    public void onCreate() {
        // The app's log mirrors each line to the crash reporter, so its client comes first.
        MagicCrashClient.Companion.registerInstance(MagicCrashClientImpl.INSTANCE);
        // Started before super.onCreate so the timing also covers the base class's own setup.
        AnalyticsProcessor.startTimer("app_create_time");
        super.onCreate();

        // Set after super.onCreate, so getInstance and getAppContext return null to anything that
        // calls them earlier.
        instance = this;
        appContext = this;

        // Initialize needed Core stuff
        AutoRapDelegate delegate = new AutoRapDelegate();
        delegate.setIconResource(R.drawable.icon);

        initializeCore();

        // Hook the delegate into the network
        MagicNetwork.setDelegate(delegate);

        MagicNotifications.initialize();

        // init the user
        UserManager.initialize(this);
        // The session is restored here, before any activity exists, so initializeSession later
        // sees whether a login survived from the last run.
        UserManager.getInstance().restoreSession();

        // imageLoader options //
        int cacheSize = 2 * 1024 * 1024; // 2 MiB

        // denyCacheImageMultipleSizesInMemory keeps one decoded size per image URI, evicting an
        // earlier size when a new one is cached. Together with the 2 MiB LRU limit this bounds
        // memory use.
        final ImageLoaderConfiguration imageConfig = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .memoryCache(new LruMemoryCache(cacheSize))
                .denyCacheImageMultipleSizesInMemory()
                .build();
        ImageLoader.getInstance().init(imageConfig);
        // Turns off the image loader's own log output.
        L.writeLogs(false);

        // Registered in onCreate, before any activity starts, so the callbacks see the first
        // activity and run the login task for it.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);

        AppEventsLogger.activateApp(this);

        // These two background tasks run in no guaranteed order, relative to each other or to the
        // rest of onCreate.
        BackgroundUtils.execute(AutoRapApplication::initMagicNetwork);

        BackgroundUtils.execute(this::initAutorapCore);

        BundledContent.initialize(this);

        EventLogger2.setMembershipPersister(new AutorapNPTMembershipPersisterDelegate());

        // Each level forwards to the app's own log class with the same arguments and returns its
        // result, so video module lines go through the same log as the rest of the app.
        VideoModule.INSTANCE.setLogger(new LoggerInterface() {
            @Override
            public int v(String tag, String msg) {
                return com.peldador.android.logging.Log.v(tag, msg);
            }

            @Override
            public int v(String tag, String msg, Throwable tr) {
                return com.peldador.android.logging.Log.v(tag, msg, tr);
            }

            @Override
            public int d(String tag, String msg) {
                return com.peldador.android.logging.Log.d(tag, msg);
            }

            @Override
            public int d(String tag, String msg, Throwable tr) {
                return com.peldador.android.logging.Log.d(tag, msg, tr);
            }

            @Override
            public int i(String tag, String msg) {
                return com.peldador.android.logging.Log.i(tag, msg);
            }

            @Override
            public int i(String tag, String msg, Throwable tr) {
                return com.peldador.android.logging.Log.i(tag, msg, tr);
            }

            @Override
            public int w(String tag, String msg) {
                return com.peldador.android.logging.Log.w(tag, msg);
            }

            @Override
            public int w(String tag, String msg, Throwable tr) {
                return com.peldador.android.logging.Log.w(tag, msg, tr);
            }

            @Override
            public int e(String tag, String msg) {
                return com.peldador.android.logging.Log.e(tag, msg);
            }

            @Override
            public int e(String tag, String msg, Throwable tr) {
                return com.peldador.android.logging.Log.e(tag, msg, tr);
            }

            @Override
            public int println(int priority, String tag, String msg) {
                return com.peldador.android.logging.Log.println(priority, tag, msg);
            }
        });

        VideoModule.INSTANCE.setAnalytics(new AnalyticsInterface() {
            @Override
            public void logNptC(String key, boolean enabled, String cacheType) {
                // The cache type arrives as a string and is converted with valueOf, which throws
                // IllegalArgumentException for a name that matches no CacheType constant.
                AutoRapAnalytics.logNptC(key, enabled, com.peldador.android.video.log.Analytics.CacheType.valueOf(cacheType));
            }

            @Override
            public void logExoPlayerOverheadStats(int performanceId, int stallCount, int totalStallTimeSeconds, boolean afterLoadComplete) {
                AutoRapAnalytics.logVideoReviewPlaybackStats(performanceId, stallCount, totalStallTimeSeconds, afterLoadComplete);
            }
        });

        VideoModule.INSTANCE.setEventLogger(AutoRapApplication::logEvent);

        // The user agent is built with the placeholder "$1", and the same token is passed so the
        // video module can substitute its own value into it.
        VideoModule.INSTANCE.setUserAgentFormat(MagicNetwork.getInstance().buildUserAgent("$1"), "$1");

        // Fixed values are returned for every device, with effects enabled both in general and
        // during recording.
        VideoModule.INSTANCE.setDeviceSettings(new DeviceSettings() {
            @Override
            public int getMonitoringMode() {
                return 1;
            }

            @Override
            public boolean vfxDuringRecord() { return true; }

            @Override
            public boolean vfxEnabled() { return true; }
        });

        // Every style and filter list is empty, so only the default "selfie" filter id is named,
        // and airbrush is off.
        VideoModule.INSTANCE.setFilterConfiguration(new VideoFilterConfiguration() {
            @Override
            public List<String> getVIPOnlyALYCEStyleList() {
                return Collections.emptyList();
            }

            @Override
            public List<String> getClassicColorFilterList() {
                return Collections.emptyList();
            }

            @Override
            public List<String> getALYCEStyleList() {
                return Collections.emptyList();
            }

            @Override
            public List<String> getVIPOnlyClassicColorFilterList() {
                return Collections.emptyList();
            }

            @Override
            public List<String> getTeaserALYCEStyleList() {
                return Collections.emptyList();
            }

            @Override
            public String getDefaultColorFilterId() {
                return "selfie";
            }

            @Override
            public boolean getIsAirbrushEnabled() { return false; }
        });

        AudioHelper.setContext(this);
        DetectHeadphonesService.register(this);

        // Initialize Cache Manager.
        StringCacheManager.getInstance().initialize(this);

        // Stops the timer started at the top of onCreate, so the measurement excludes the
        // background tasks still running.
        AnalyticsProcessor.stopTimer("app_create_time");
    }

    /** Starts the stores the rest of the start reads: the app's preferences. */
    private void initializeCore() {
        MagicPreferencesV2.init(this);
    }

    /**
     * Renews the session of a login kept from the last run, in the background; the login posts
     * USER_LOGGED_IN_EVENT.
     */
    private void initializeSession() {
        // Acts only when restoreSession in onCreate left a user logged in; otherwise
        // LoginManager's flow handles login.
        if (UserManager.getInstance().isLoggedIn()) {
            MagicNetwork.runInBackground(() -> UserManager.getInstance().relogin());
        }
    }

    /** Starts Adjust attribution with these settings, off the main thread. */
    private void setUpAttribution(AdjustAttributionSettings settings) {
        BackgroundUtils.execute(() -> MagicAdjust.init(this, settings));
    }

    private static void initMagicNetwork() {
        MagicNetwork.prepare();
    }

    private void initAutorapCore() {
        AutorapCoreBridge.loadNativeLibraries(this);
    }

    private static void logEvent(String eventId, long dimension0, long dimension1, long dimension2,
                                 String errorDomain, int errorCode, String eventToken, String description,
                                 long longValue0, long longValue1, long longValue2, long longValue3) {
        // As with the cache type, valueOf throws IllegalArgumentException when errorDomain names
        // no ErrorDomain constant.
        EventLogger2.log(eventId, dimension0, dimension1, dimension2,
                EventLogger2.ErrorDomain.valueOf(errorDomain), errorCode, eventToken, description,
                longValue0, longValue1, longValue2, longValue3);
    }

    private static void onSettingsLoaded(Activity activity, Observable o, Object arg) {
        // The settings event may arrive off the UI thread, so billing and audio setup are moved
        // onto it.
        activity.runOnUiThread(AutoRapApplication::initBillingAndAudio);
    }

    private static void initBillingAndAudio() {
        GooglePlayBilling.connect();

        // getInstance runs first so the audio helper exists before its default latency is
        // refreshed.
        AudioHelper.getInstance();
        AudioHelper.refreshDefaultLatency();
    }
    
    private static void refreshSubscriptions() {
        // Flags that a refresh is needed before syncing, so the subscription sync runs against
        // refreshed network state.
        MagicNetwork.getInstance().setRefreshRequired(true);
        SubscriptionManager.getInstance().syncSubscriptions();
    }

    private static void logSettingsLoaded() {
        Log.i(logTag, "Loaded app settings!");
    }

    /**
     * The string is resolved right away; only the display is posted. type is passed to Toast as
     * its duration.
     */
    public final void showToastResource(int resourceId, final int type) {
        showToast(getString(resourceId), type);
    }

    private void showToastMessage(String message, int type) {
        Toast.makeText(this, message, type).show();
    }


    public final void showToast(final String message, final int type) {
        Runnable runnable = () -> showToastMessage(message, type);
        mainHandler.post(runnable);
    }

    /**
     * Start and stop hooks of the screens that call them from onStart and onStop. The registered
     * LifecycleCallbacks already report every activity's start and stop, so nothing is left to do
     * here.
     */
    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }

    /** Returns the app context . */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The toast shows for the long duration, centred and raised 20 pixels by the negative y
     * offset.
     */
    public final void showCenteredToast(final String message) {
        Runnable r = () -> showToastWithGravity(message, Gravity.CENTER, 0, -20);
        mainHandler.post(r);
    }

    private void showToastWithGravity(String message, int gravity, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    /**
     * Returns the shared operation loader.
     */
    public static OperationLoader getOperationLoader() {
        return operationLoader;
    }

    /**
     * Reads the given entry from the app's APK with the Java ZipFile API. Returns null on failure.
     */
    public static byte[] readFile(final String fileName) {
        ZipFile zipFile = null;
        ZipEntry entry = null;
        InputStream buf = null;
        // Needs appContext, so calling this before onCreate throws NullPointerException.
        final String apkPath = appContext.getApplicationInfo().sourceDir;
        try {
            zipFile = new ZipFile(new File(apkPath));
        } catch (IOException e) {
            return null;
        }
        // The finally block closes the stream and the zip on every path once the zip is open,
        // including the early null returns.
        try {
            entry = zipFile.getEntry(fileName);
            if (entry == null) {
                return null;
            }

            try {
                buf = zipFile.getInputStream(entry);
            } catch (IOException e) {
                return null;
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Reads in 16 KiB chunks; a 40000-byte entry takes reads of 16384, 16384 and 7232
            // bytes, then -1 ends the loop.
            byte[] buffer = new byte[16*1024];
            try {
                int readBytes;
                while( (readBytes = buf.read(buffer, 0, buffer.length)) != -1 ) {
                    output.write(buffer, 0, readBytes);
                }
                output.flush();
            } catch (IOException e) {
                return null;
            }
            return output.toByteArray();
        } finally {
            try {
                if (buf != null) {
                    buf.close();
                }
                zipFile.close();
            } catch (IOException e) {
                // nothing more to release
            }
        }
    }

    public final void requestNotifications(Handler handler, Notifications.Callback callback) {
        loadNotifications(handler, false, callback);
    }

    public final void addBattleSong(BattleSong song) {
        battleSongs.add(song);
    }

    /**
     * Returns null when the list already holds a song with the same id, and otherwise the song
     * passed in; the list itself is not changed. With id 7 stored, a song with id 7 gives null and
     * one with id 8 comes back unchanged.
     */
    public final BattleSong removeDuplicateSong(BattleSong battleSong) {
        BattleSong retBattleSong = battleSong;

        for (BattleSong battleSong1 : battleSongs) {
            if (battleSong1.getId() == battleSong.getId()) {
                retBattleSong = null;
                break;
            }
        }

        return retBattleSong;
    }

    public final void loadNotifications(Handler handler,
                                           boolean reload,
                                           Notifications.Callback callback) {
        final long now = System.currentTimeMillis();

        // Serves the cache while it exists, has not expired and no reload is asked. Loaded at
        // t=1000000, expiry is 1300000: a call at 1300000 still hits, while one at 1300001 or with
        // reload=true builds a new Notifications.
        if (notifications != null && notificationsExpiry >= now && !reload) {
            // A cache hit with no handler or no callback delivers nothing.
            if (handler != null && callback != null) {
                handler.post(() -> deliverNotifications(callback));
            }
            return;
        }

        notificationsExpiry = now + 300000L;

        // The new Notifications object gets the handler and callback, and the expiry is set before
        // it is created.
        notifications = new Notifications(handler, callback);
    }

    private void deliverNotifications(Notifications.Callback callback) {
        callback.notificationsLoaded(getNotifications());
    }

    public final Notifications getNotifications() {
        // Returns null until something has been loaded; otherwise the current entries are
        // refreshed before returning.
        if (notifications != null) {
            notifications.refreshCurrent();
        }

        return notifications;
    }

    public final String getVersionName() {
        // Stays empty when the package info cannot be found, so callers get "" and never null.
        String versionName = "";

        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(logTag, "Version name not found: " + e.getMessage());
        }

        return versionName;
    }

    private void loadAppSettings() {
        // Passes a method reference that only logs once the settings are loaded.
        AppSettingsManager.getInstance().loadSettings(AutoRapApplication::logSettingsLoaded);
    }
}
