/*
 * Keeps the current network state as a stream of optional values. One shared upstream subscription
 * to the connection source passes each new value to setNetworkInfo, which stores it in
 * lastNetworkInfo and pushes it into a serialized subject that every stream subscriber reads, each
 * dropping repeats by string equality. Each subscription to createNetworkInfoStream restarts that
 * upstream through startRefresh and holds a count on it; the upstream is cancelled when the count
 * drops back to zero. getNetworkInfo either returns the subject's latest value or, when no
 * upstream exists or a background poll is due, fetches synchronously. Configuration flags arrive
 * on the scheduler and update the polling fields at runtime.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.belrorix.camerakit.internal.*;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ConnectivityMonitor2 implements NetworkStatusManager {
    /**
     * Used two ways: observe() feeds the shared refresh subscription and fetchNow() serves
     * synchronous reads in getNetworkInfo.
     */
    public final LazySource<NetworkStatusSource> connectionInfoProvider;
    public final Subject<MaybeValue<ActivityGate>> networkInfoSubject = new Subject<>();
    /**
     * Values are written only through this serialized view, while getNetworkInfo reads the latest
     * state directly from networkInfoSubject.
     */
    public final SerializableSubject<MaybeValue<ActivityGate>> networkInfoStream = this.networkInfoSubject.toSerialized();

    /**
     * Filled in the constructor from NetworkType, so for example code 13 maps to
     * "NETWORK_TYPE_LTE".
     */
    public final Map<Integer, String> networkTypeNames = new HashMap<>();
    /**
     * Number of live stream subscriptions sharing refreshSubscription; startRefresh increments it
     * and releaseRefresh decrements it.
     */
    public final AtomicInteger refreshCount = new AtomicInteger(0);
    public final CompositeDisposable2 disposables = new CompositeDisposable2();
    public NetworkCache freshnessCache = new NetworkCache();
    public NetworkCache pollCache = new NetworkCache();
    public volatile boolean pollInBackground = false;
    /**
     * Throttle window used until the flag value arrives.
     */
    public volatile long pollWindowMs = 10000;
    /**
     * Null means no upstream subscription exists; written only while holding this object's lock.
     */
    public volatile Disposable refreshSubscription;
    public final Scheduler scheduler;
    public final Clock2 clock;
    public NetworkCache unmeteredCache = new NetworkCache();
    public volatile boolean shouldThrottle = false;
    public volatile long lastPollTimeMs = 0;
    /**
     * Starts as the shared ABSENT constant, cast through the raw type to fit the generic field.
     */
    public volatile MaybeValue<ActivityGate> lastNetworkInfo = (MaybeValue<ActivityGate>) (MaybeValue) AbsentResponse.ABSENT;
    public final LazySource<LifecycleHelper> wifiStatusProvider;
    public final WifiManager wifiManager;


    /**
     * Each subscriber gets one composite holding both its hold on the refresh subscription and its
     * view of the deduplicated stream; installing it on the emitter ties both to that subscriber's
     * disposal, and stream errors are turned into one ABSENT item.
     */
    private void subscribeToSource(TypedObserver emitter) {
        CompositeDisposable2 compositeDisposable = new CompositeDisposable2();
        compositeDisposable.add(startRefresh());

        compositeDisposable.add(networkInfoStream.distinctUntilChanged(this::areNetworkInfosEqual)
                .onErrorReturnItem(AbsentResponse.ABSENT)
                .subscribe(emitter::onNext, emitter::onError, Functions.emptyAction, Functions.emptyConsumer)
        );

        DisposableHelper.replace((ObservableEmitterImpl) emitter, compositeDisposable);
    }

    public final ActivityGate getNetworkInfo() {
        boolean notSubscribed;
        // Example with pollInBackground on, lifecycle below RESUMED, throttling on and a 10000 ms
        // window: last poll at 4000 and now 15000 gives 11000 > 10000, so it polls; at now 12000
        // the gap is 8000 and it does not.
        boolean shouldPoll = this.pollInBackground && !((LifecycleOwner) this.wifiStatusProvider.get().lifecycleOwner.getValue()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && (!this.shouldThrottle || Clock2.elapsedRealtime() - this.lastPollTimeMs > this.pollWindowMs);
        synchronized (this) {
            // Read under the same lock that startRefresh and cancelRefresh use to write the field.
            notSubscribed = this.refreshSubscription == null;
        }
        if (shouldPoll || notSubscribed) {
            ActivityGate fetched = this.connectionInfoProvider.get().fetchNow();
            // The synchronous result also goes through setNetworkInfo, so stream subscribers and
            // lastNetworkInfo see it.
            setNetworkInfo(MaybeValue.of(fetched));
            this.lastPollTimeMs = Clock2.elapsedRealtime();
            return fetched;
        }
        // Only hand out the cached value while the subject holds a value rather than a terminal event.
        Object latest = this.networkInfoSubject.latest.get();
        if (latest != null && !Notifications2.isComplete(latest) && !(latest instanceof NotificationError)) {
            return this.networkInfoSubject.getValue().orNull();
        }
        // Reached when the subject has no value yet or has terminated; the branch above can also
        // yield null when the latest value is absent.
        return null;
    }

    /**
     * Called from startRefresh and releaseRefresh while they already hold this lock, which Java
     * monitors allow.
     */
    private synchronized void cancelRefresh() {
        if (this.refreshSubscription != null) {
            this.refreshSubscription.dispose();
        }
        this.refreshSubscription = null;
    }

    private Disposable startRefresh() {
        synchronized (this) {
            this.refreshCount.incrementAndGet();
            // Every new subscriber tears down the existing upstream and builds a fresh one, while
            // the counter keeps counting all holders.
            cancelRefresh();
            // The error fallback sits after the setNetworkInfo step, so an upstream error ends the
            // refresh without storing ABSENT.
            this.refreshSubscription = this.connectionInfoProvider.get().observe().distinctUntilChanged(this::areNetworkInfosEqual).doOnNext(this::setNetworkInfo).onErrorReturnItem(AbsentResponse.ABSENT).doOnError(error -> {
            }).subscribe();
        }
        // The returned disposable runs releaseRefresh, undoing this call's increment.
        return Preconditions.fromAction(() -> releaseRefresh());
    }


    /**
     * Compares by toString: two nulls or two absent values are equal, one null or one absent
     * against a present value is not, and two present values match only when their strings are
     * identical.
     */
    public final boolean areNetworkInfosEqual(MaybeValue<ActivityGate> maybeValue, MaybeValue<ActivityGate> maybeValue2) {
        boolean equal = true;
        if (maybeValue == null && maybeValue2 == null) {
            return true;
        }
        if (maybeValue == null) {
            return false;
        }
        if (maybeValue2 == null) {
            return false;
        }
        if (!maybeValue.isPresent() && !maybeValue2.isPresent()) {
            return true;
        }
        if (maybeValue.isPresent() && maybeValue2.isPresent()) {
            if (!maybeValue.get().toString().equals(maybeValue2.get().toString())) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    public static void checkNrState(ServiceState serviceState) {
        if (serviceState != null) {
            serviceState.toString().contains("nrState=CONNECTED");
        }
    }

    /**
     * Codes follow the integer NETWORK_TYPE constants of TelephonyManager; no entry uses 19.
     */
    public enum NetworkType {
        NETWORK_TYPE_UNKNOWN(0),
        NETWORK_TYPE_GPRS(1),
        NETWORK_TYPE_EDGE(2),
        NETWORK_TYPE_UMTS(3),
        NETWORK_TYPE_CDMA(4),
        NETWORK_TYPE_EVDO_0(5),
        NETWORK_TYPE_EVDO_A(6),
        NETWORK_TYPE_1xRTT(7),
        NETWORK_TYPE_HSDPA(8),
        NETWORK_TYPE_HSUPA(9),
        NETWORK_TYPE_HSPA(10),
        NETWORK_TYPE_IDEN(11),
        NETWORK_TYPE_EVDO_B(12),
        NETWORK_TYPE_LTE(13),
        NETWORK_TYPE_EHRPD(14),
        NETWORK_TYPE_HSPAP(15),
        NETWORK_TYPE_GSM(16),
        NETWORK_TYPE_TD_SCDMA(17),
        NETWORK_TYPE_IWLAN(18),
        NETWORK_TYPE_NR(20);

        public final int code;

        NetworkType(int i) {
            this.code = i;
        }
    }

    /**
     * Stores and emits every value without deduplication; repeats are filtered later by each
     * subscriber's distinctUntilChanged.
     */
    public void setNetworkInfo(MaybeValue<ActivityGate> maybeValue) {
        ActivityGate previous = this.lastNetworkInfo.orNull();
        if (previous != null) {
            previous.toString();
        }
        ActivityGate next = maybeValue.orNull();
        if (next != null) {
            next.toString();
        }
        this.lastNetworkInfo = maybeValue;
        ActivityGate current = maybeValue.orNull();
        // The Wi-Fi connection info is read only when the new value is present and ready.
        if (this.wifiManager != null && current != null && current.isReady()) {
            WifiInfo connectionInfo = this.wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                connectionInfo.getSSID();
            }
        }
        this.networkInfoStream.onNext(maybeValue);
    }

    private void onUnmeteredDetection(Boolean bool) {
        bool.booleanValue();
    }

    private void onUseCachedConnectionInfo(Boolean bool) {
        bool.booleanValue();
    }

    /**
     * Runs on the scheduler for the background-poll flag; the volatile field makes the change
     * visible to getNetworkInfo on other threads.
     */
    private void setPollInBackground(Boolean enabled) {
        this.pollInBackground = enabled;
    }

    private void setShouldThrottle(Boolean enabled) {
        this.shouldThrottle = enabled;
    }

    private void setPollWindowMs(Long windowMs) {
        this.pollWindowMs = windowMs;
    }

    private void onFreshnessThreshold(Long l) {
        l.longValue();
    }

    /**
     * The upstream survives while any subscriber remains; for example with two subscribers, the
     * first release leaves 1 and only the second cancels.
     */
    private synchronized void releaseRefresh() {
        if (this.refreshCount.decrementAndGet() == 0) {
            cancelRefresh();
        }
    }

    public ConnectivityMonitor2(Context context, LazySource<CompositeConfigurationProvider> configProvider, Clock2 clock, LazySource<NetworkStatusSource> connectionInfoProvider, LazySource<LifecycleHelper> wifiStatusProvider,
                                Scheduler scheduler, WifiManager wifiManager, TelephonyManager telephonyManager) {
        context.getSystemService("connectivity");
        this.connectionInfoProvider = connectionInfoProvider;
        this.wifiStatusProvider = wifiStatusProvider;
        this.scheduler = scheduler;
        this.clock = clock;
        this.wifiManager = wifiManager;
        // The type-name table is filled before any flag subscription can deliver values.
        for (NetworkType networkType : NetworkType.values()) {
            this.networkTypeNames.put(networkType.code, networkType.name());
        }
        // A default of 500 ms applies until the configured freshness threshold arrives.
        this.disposables.add(configProvider.get().getLongAsync(ConnectivityFlag.CONNECTIVITY_SOURCE_FRESHNESS_THRESHOLD_MILLIS).observeOn(scheduler).withDefault((long) 500).subscribe(value -> onFreshnessThreshold(value)));
        this.disposables.add(configProvider.get().getBooleanAsync(ConnectivityFlag.UNMETERED_NETWORK_DETECTION).observeOn(scheduler).subscribe(value -> onUnmeteredDetection(value)));
        this.disposables.add(configProvider.get().getBooleanAsync(ConnectivityFlag.CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG).observeOn(scheduler).subscribe(value -> setPollInBackground(value)));
        this.disposables.add(configProvider.get().getBooleanAsync(ConnectivityFlag.CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG_SHOULD_THROTTLE).observeOn(scheduler).subscribe(value -> setShouldThrottle(value)));
        this.disposables.add(configProvider.get().getLongAsync(ConnectivityFlag.CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG_THROTTLE_WINDOW_MS).observeOn(scheduler).subscribe(value -> setPollWindowMs(value)));
        this.disposables.add(configProvider.get().getBooleanAsync(ConnectivityFlag.USE_CACHED_CONNECTION_INFO).observeOn(scheduler).withDefault(false).subscribe(value -> onUseCachedConnectionInfo(value)));
        // The phone listener is registered only on API level 29.
        if (Build.VERSION.SDK_INT == 29) {
            PhoneStateListener phoneStateListener = new ConnectivityPhoneListener(this, scheduler::scheduleTask);
            this.disposables.add(CompletableSource.fromRunnable((Runnable) () -> {
                if (telephonyManager != null) {
                    try {
                        // Flag 1 is LISTEN_SERVICE_STATE; IllegalStateException and
                        // SecurityException from registration are swallowed.
                        telephonyManager.listen(phoneStateListener, 1);
                    } catch (IllegalStateException | SecurityException ignored) {
                    }
                }
            }).subscribeOn(scheduler).doOnDispose(() -> {
                if (telephonyManager != null) {
                    // Flag 0 is LISTEN_NONE, unregistering the listener when the disposables are
                    // cleared.
                    telephonyManager.listen(phoneStateListener, 0);
                }
            }).doOnError(error -> {
            }).retry(Functions.truePredicate).subscribe());
        }
    }

    public final Observable2<MaybeValue<ActivityGate>> createNetworkInfoStream() {
        // Each subscription runs subscribeToSource on the scheduler and delivers values on it as
        // well.
        return Observable2.<MaybeValue<ActivityGate>>create(emitter -> subscribeToSource(emitter)).observeOn(this.scheduler)
                .subscribeOn(this.scheduler);
    }
}
