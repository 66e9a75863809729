/*
 * Static factories for a CameraHandler and a ConnectivityMonitor2. Both check their context, and
 * the monitor factory also checks every provider argument. Default logger and scheduler factories
 * are passed as method references rather than instances, so the constructed objects call them when
 * they need those defaults.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import unnamed.*;

public abstract class NetworkModule {

    /**
     * Only context is checked; exceptionTracker is passed through as given.
     */
    public static CameraHandler createCameraHandler(Context context, ExceptionTracker exceptionTracker) {
        Checks.checkParameter(context, "context");
        return new CameraHandler(
            context,
            NetworkModule::createDefaultLogger,
            exceptionTracker
        );
    }

    public static final LoggerFactory createDefaultLogger() {
        return LoggerFactory2.create();
    }

    public static ConnectivityMonitor2 createNetworkStatusManager(
        Context context,
        InstanceProvider compositeConfigurationProvider,
        InstanceProvider networkStatusFactory,
        InstanceProvider applicationLifecycleHelper,
        SchedulersProvider schedulersProvider)
    {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(compositeConfigurationProvider, "compositeConfigurationProvider");
        Checks.checkParameter(networkStatusFactory, "networkStatusFactory");
        Checks.checkParameter(applicationLifecycleHelper, "applicationLifecycleHelper");
        Checks.checkParameter(schedulersProvider, "schedulersProvider");
        // The monitor receives an already created logger, while the camera handler above receives
        // a factory instead.
        LogSink logSink = LoggerFactory2.create();
        // schedulersProvider must be a Schedulers3 or the cast throws ClassCastException; it
        // supplies one worker from a NORMAL-priority executor named NetworkStatusManager. The
        // WifiManager comes from the application context and the TelephonyManager from the given
        // context, using the standard "wifi" and "phone" service names.
        return
            new ConnectivityMonitor2(
                context,
                compositeConfigurationProvider,
                logSink,
                networkStatusFactory,
                applicationLifecycleHelper,
                ((Schedulers3) schedulersProvider)
                    .createExecutor(ThreadPriority.NORMAL, "NetworkStatusManager")
                    .createWorker(),
                (WifiManager) context
                    .getApplicationContext()
                    .getSystemService("wifi"),
                (TelephonyManager) context.getSystemService("phone"),
                NetworkModule::createDefaultScheduler
            );
    }

    public static final SchedulerProvider createDefaultScheduler() {
        return DefaultSchedulerProvider.INSTANCE;
    }

}
