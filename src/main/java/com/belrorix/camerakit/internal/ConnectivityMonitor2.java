/*
 * Tracks the device's network capability and publishes it as a stream of optional values. Reads go
 * through currentReachability, which queries the connectivity provider again when the cached state
 * is stale or no connection exists, and otherwise answers from settingsSource. Each new value goes
 * through updateReachability into the reachability field and out through networkProvider.
 * Subscribers from buildReachabilityStream share one reference-counted update connection managed
 * by connect and releaseConnection. The constructor wires configuration settings, picks a
 * telephony listening mechanism by SDK level and schedules a check every 300 seconds, all on the
 * given scheduler.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class ConnectivityMonitor2 implements ConnectivityListener {

  /**
   * Source whose current value currentReachability returns when no fresh query is needed;
   * networkProvider is derived from it.
   */
  public final SettingsRegistry settingsSource;
  public final AbstractWrapper networkProvider;
  /**
   * Maps each NetworkTypeKey code to its name, filled once in the constructor.
   */
  public final SparseArray<String> typeNames;
  /**
   * Number of live connect() handles; the update connection is disposed when it drops to zero.
   */
  public final AtomicInteger subscriberCount;
  /**
   * Guards lastVersion in scheduleIfVersionChanged.
   */
  public final Object lock;
  public final Supplier3 networkSupplier;
  public final Supplier3 stateSupplier;
  public final Scheduler2 scheduler;
  public final Clock2 clock;
  public final WifiManager wifiManager;
  public volatile boolean started;
  /**
   * Last value passed to updateReachability; starts absent and is compared against fresh results
   * when callback mode is on.
   */
  public volatile OptionalValue reachability;
  /**
   * Elapsed-realtime millis of the last direct provider query; 0 until the first one.
   */
  public volatile long lastCheckMillis;
  /**
   * Active subscription to capability updates, or null; read and replaced under this object's
   * monitor.
   */
  public volatile CallbackObserver2 connection;
  /**
   * True only when the enabled-status setting is on and the SDK is 28 or higher; it switches both
   * the comparison rule and whether connect reuses a connection.
   */
  public volatile boolean callbackRegistered;
  public volatile CellListener cellListener;
  public volatile SignalListener signalListener;
  public final TelephonyManager telephonyManager;
  public volatile TelephonyStateCallback telephonyCallback;
  /**
   * Last ReachabilityState version seen; starts at -1 so the first version read triggers a
   * listener restart.
   */
  public long lastVersion;
  public final Supplier3 fallbackSupplier;
  public final LockHolder callbackLock;
  public final LockHolder listenerLock;
  public final LockHolder roamingLock;

  public ConnectivityMonitor2(
      Context context,
      Supplier3 settingsSupplier,
      ElapsedRealtimeClock clock,
      Supplier3 networkSupplier,
      Supplier3 stateSupplier,
      final ExecutorScheduler scheduler,
      final WifiManager wifiManager,
      final TelephonyManager telephonyManager,
      Supplier3 fallbackSupplier) {
    super();
    this.settingsSource = SettingsRegistry.create();
    this.networkProvider = settingsSource.serialized();
    this.typeNames = new SparseArray();
    this.subscriberCount = new AtomicInteger(0);
    this.lock = new Object();
    this.started = false;
    this.reachability = AbsentValue.INSTANCE;
    this.lastCheckMillis = 0L;
    this.callbackRegistered = false;
    this.cellListener = null;
    this.signalListener = null;
    this.telephonyCallback = null;
    this.lastVersion = -1L;
    this.callbackLock = new LockHolder(0);
    this.listenerLock = new LockHolder(0);
    this.roamingLock = new LockHolder(0);
    context.getSystemService(
        android.content.Context.CONNECTIVITY_SERVICE);
    this.networkSupplier = networkSupplier;
    this.stateSupplier = stateSupplier;
    this.scheduler = scheduler;
    this.clock = clock;
    this.wifiManager = wifiManager;
    this.telephonyManager = telephonyManager;
    this.fallbackSupplier = fallbackSupplier;

    // Fills typeNames so each NetworkTypeKey code maps to its enum name.
    NetworkTypeKey[] capabilityTypesArray = NetworkTypeKey.values();
    for (NetworkTypeKey capabilityType : capabilityTypesArray) {
      typeNames.put(capabilityType.code(), capabilityType.name());
    }

    ((ConfigurationProviderImpl) (ConfigurationProvider3) settingsSupplier.get())
        .longSetting(ConnectivityKey.CONNECTIVITY_SOURCE_FRESHNESS_THRESHOLD_MILLIS)
        .subscribeOn(scheduler)
        .defaultItem(500L)
        .forEach(thresholdMillis -> onFreshnessThresholdChanged((Long) thresholdMillis));
    ((ConfigurationProviderImpl) (ConfigurationProvider3) settingsSupplier.get())
        .booleanSetting(ConnectivityKey.UNMETERED_NETWORK_DETECTION)
        .subscribeOn(scheduler)
        .forEach(unmetered -> onUnmeteredDetectionChanged((Boolean) unmetered));
    ((ConfigurationProviderImpl) (ConfigurationProvider3) settingsSupplier.get())
        .booleanSetting(ConnectivityKey.ENABLED_NETWORK_STATUS_REFACTOR)
        .subscribeOn(scheduler)
        .defaultItem(false)
        .forEach(enabled -> onEnabledStatusChanged((Boolean) enabled));
    // Chooses how phone state is observed: SDK 29 listens for service state, SDK 30 for display
    // info with a fallback to service state, 31 and up registers a TelephonyCallback, and lower
    // levels register nothing. Each path runs on the scheduler and its errors are swallowed.
    int sdkInt = Build.VERSION.SDK_INT;
    CompletableBase originValue;
    switch (sdkInt) {
      case 29:
        originValue =
            CompletableBase.fromRunnable((Runnable) () -> onTelephonyReady(telephonyManager))
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .doOnDispose(() -> stopCellListening(telephonyManager));
        // Start errors are dropped and the chain completes; disposing it stops the cell listener.
        originValue.doOnError(
                (ValueConsumer3) throwable -> ignoreStartError((Throwable) throwable))
            .onErrorComplete()
            .subscribe();
        break;
      case 30:
        originValue =
            CompletableBase.fromRunnable((Runnable) () -> startSignalListening(telephonyManager))
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .doOnDispose(() -> stopAllListening(telephonyManager));
        // Disposal here unregisters both the signal and the cell listener, since the signal path
        // may have fallen back to the cell one.
        originValue.doOnError(
                (ValueConsumer3) throwable -> ignoreStopError((Throwable) throwable))
            .onErrorComplete()
            .subscribe();
        break;
      default:
        if (sdkInt >= 31) {
          scheduleTelephonyRegistration();
          break;
        }
    }

    schedulePeriodicCheck();
  }

  public final ReachabilityStream buildReachabilityStream() {
    // Each subscriber runs startSubscription, which takes a connect() handle and relays distinct
    // values from networkProvider; subscription and delivery both happen on the scheduler.
    return Observable2.create((SubscriptionFactory) emitter -> startSubscription(emitter))
        .subscribeOn(scheduler)
        .observeOn(scheduler);
  }

  public final Capability currentReachability() {
    // Restarts the cell listener first if the reachability state's version changed since the last
    // call.
    scheduleIfVersionChanged();
    boolean fresh = ((ReachabilityState) stateSupplier.get()).isFresh();
    boolean stateExpired;
    // Stale means not fresh and more than 10 s since the last query: with lastCheckMillis 40000
    // and elapsed time 52000, 12000 > 10000 so it queries; at 49000 it would not.
    if (!fresh) {
      ((ElapsedRealtimeClock) clock).getClass();
      stateExpired = SystemClock.elapsedRealtime() - lastCheckMillis > 10000L;
    } else {
      stateExpired = false;
    }
    boolean missingConnection;
    // Reads connection under the same monitor that connect and releaseConnection use.
    synchronized (this) {
      missingConnection = (connection == null);
    }
    // A missing connection forces a query even when the state is fresh, because without it no
    // update stream calls updateReachability.
    boolean shouldUpdate = stateExpired || missingConnection;
    if (shouldUpdate) {
      Capability result =
          ((ConnectivityProvider) networkSupplier.get()).currentCapability();
      // With callback mode on, only a result that differs under isSameReachability is published;
      // with it off, every queried result is published, a null one as absent.
      if (callbackRegistered) {
        if (!isSameReachability(OptionalValue.fromNullable(result), reachability)) {
          updateReachability(new PresentOptional(result));
        }
      } else {
        updateReachability(OptionalValue.fromNullable(result));
      }
      ((ElapsedRealtimeClock) clock).getClass();
      // The timestamp is taken after publishing, so the next 10 s window starts from this query.
      lastCheckMillis = SystemClock.elapsedRealtime();
      return result;
    }
    // Without a query, the answer is null when the source has no value yet, has completed or holds
    // an error; otherwise it is the cached optional's value or null.
    Object state = settingsSource.value.get();
    boolean waitingForStart =
        (state == null)
            || NotificationValues.isComplete(state)
            || (state instanceof ErrorNotification);
    return waitingForStart
        ? null
        : (Capability)
            ((OptionalValue) settingsSource.currentValue()).orNull();
  }

  public final void scheduleIfVersionChanged() {
    // The compare-and-set on lastVersion runs under lock, so concurrent callers schedule one
    // restart per version change.
    synchronized (lock) {
      long version = ((ReachabilityState) stateSupplier.get()).version;
      if (lastVersion != version) {
        lastVersion = version;
        scheduler.execute(this::restartCellListener);
      }
    }
  }

  /**
   * Counts a new subscriber and makes sure an update connection exists: with callback mode off,
   * any existing connection is disposed and rebuilt on every call, and with it on an existing one
   * is reused. The returned handle runs releaseConnection when disposed.
   */
  public final ActionDisposable connect() {
    synchronized (this) {
      subscriberCount.incrementAndGet();
      if (!callbackRegistered || connection == null) {
        synchronized (this) {
          if (connection != null) {
            CallbackObserver2 connection = this.connection;
            connection.getClass();
            Observables.dispose((AtomicReference) connection);
          }
          this.connection = null;
        }
        this.connection = createConnection();
      }
    }

    return DisposableFactory.fromAction(() -> releaseConnection());
  }

  private void releaseConnection() {
    // Only the last release disposes the connection; for example, two connects and then one
    // release leave the count at 1 and the connection alive.
    if (subscriberCount.decrementAndGet() == 0) {
      synchronized (this) {
        if (connection != null) {
          CallbackObserver2 connection = this.connection;
          connection.getClass();
          Observables.dispose((AtomicReference) connection);
        }
        connection = null;
      }
    }
  }

  /**
   * Equality rule used for de-duplication: both null or both absent are equal, one missing is
   * unequal, and two present values are compared with isEquivalentTo in callback mode or by
   * toString otherwise.
   */
  public final boolean isSameReachability(OptionalValue first, OptionalValue second) {
    if (first == null && second == null) {
      return true;
    } else if (first == null) {
      return false;
    } else if (second == null) {
      return false;
    } else if (!first.isPresent() && !second.isPresent()) {
      return true;
    } else if (first.isPresent() && second.isPresent()) {
      return callbackRegistered
          ? (((Capability) first.get()).isEquivalentTo((Capability) second.get()))
          : (((Capability) first.get()).toString().equals(((Capability) second.get()).toString()));
    } else {
      return false;
    }
  }

  public final void updateReachability(OptionalValue newValue) {
    Capability currentReach = (Capability) reachability.orNull();
    if (currentReach != null) {
      String.format(
          "Reachability: %s, isLikelyUnmetered: %b, isRoaming: %b",
          currentReach.getReachability().name(),
          currentReach.isLikelyUnmetered(),
          currentReach.isRoaming());
    }

    Capability newReach = (Capability) newValue.orNull();
    if (newReach != null) {
      String.format(
          "Reachability: %s, isLikelyUnmetered: %b, isRoaming: %b",
          newReach.getReachability().name(),
          newReach.isLikelyUnmetered(),
          newReach.isRoaming());
    }

    // The field is set before emitting, so comparisons in currentReachability see the same value
    // subscribers receive.
    reachability = newValue;
    synchronized (callbackLock) {}
    synchronized (roamingLock) {
    }

    synchronized (listenerLock) {
    }

    Capability validatedReach = (Capability) newValue.orNull();
    boolean shouldLogWifi = wifiManager != null && validatedReach != null && validatedReach.isWifi();
    if (shouldLogWifi) {
      WifiInfo wifiInfo = wifiManager.getConnectionInfo();
      if (wifiInfo != null) {
        wifiInfo.getSSID();
      }
    }

    // Publishes the optional, absent included, to every stream built on networkProvider.
    networkProvider.emit(newValue);
  }

  public final void schedulePeriodicCheck() {
    // Runs currentReachability every 300 seconds, the first time after 300 seconds, so the cache
    // is refreshed even with no subscribers.
    scheduler.schedulePeriodically(
        this::currentReachability,
        300L,
        300L,
        TimeUnit.SECONDS);
  }

  public final CallbackObserver2 createConnection() {
    // Provider updates are de-duplicated with isSameReachability, each surviving value is
    // published via updateReachability, and the stream begins with an absent item.
    Observable2 updates =
        ((ConnectivityProvider) networkSupplier.get())
            .capabilityUpdates()
            .distinctBy(
                (ObjectEquivalence)
                    (first, second) ->
                        isSameReachability((OptionalValue) first, (OptionalValue) second))
            .doOnNext((ValueConsumer3) value -> updateReachability((OptionalValue) value))
            .startWithItem(AbsentValue.INSTANCE);
    // Stream errors go to a handler that discards them.
    ValueConsumer3 errorHandler = throwable -> ignoreRetryError((Throwable) throwable);
    return (CallbackObserver2)
        updates
            .doOnEach(FunctionDefaults.NO_OP_CONSUMER, errorHandler, FunctionDefaults.NO_OP_ACTION)
            .subscribe();
  }

  private void startSubscription(ItemEmitter emitter) {
    // The connect handle and the relay subscription share one group, so disposing the emitter
    // releases the connection and stops relaying.
    DisposableGroup disposables = new DisposableGroup();
    disposables.add(connect());
    disposables.add(
        new DistinctSource(
                networkProvider.distinctBy(
                    (ObjectEquivalence)
                        (first, second) ->
                            isSameReachability((OptionalValue) first, (OptionalValue) second)),
                new ConstantSupplier2(AbsentValue.INSTANCE))
            .subscribe(
                value -> emitter.emit(value),
                throwable -> emitter.onError((Throwable) throwable),
                FunctionDefaults.NO_OP_ACTION));
    Observables.setDisposable((ObservableSource2) emitter, disposables);
  }

  private void onTelephonyReady(TelephonyManager telephonyManager) {
    if (telephonyManager != null) {
      startCellListener();
    }
  }

  private void onUnmeteredDetectionChanged(Boolean unmetered) {
    unmetered.booleanValue();
  }

  private void onEnabledStatusChanged(Boolean enabled) {
    // Callback mode is enabled only on SDK 28 or later; a true setting on SDK 27 still yields
    // false.
    callbackRegistered = (enabled && (Build.VERSION.SDK_INT >= 28));
  }

  private void onFreshnessThresholdChanged(Long thresholdMillis) {
    thresholdMillis.longValue();
  }

  private void stopAllListening(TelephonyManager telephonyManager) {
    if (telephonyManager != null) {
      if (signalListener != null) {
        telephonyManager.listen(signalListener, 0);
      }

      if (cellListener != null) {
        telephonyManager.listen(cellListener, 0);
      }
    }
  }

  private void startSignalListening(TelephonyManager telephonyManager) {
    if (telephonyManager != null) {
      startSignalListener();
    }
  }

  public final void startSignalListener() {
    // Reuses an existing listener, so repeated starts don't create new ones.
    if (signalListener == null) {
      signalListener = new SignalListener(this, scheduler::execute);
    }

    try {
      // 1048576 = PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED
      telephonyManager.listen(signalListener, 1048576);
    } catch (IllegalStateException | SecurityException ex) {
      // If display-info listening is refused, the signal listener is dropped and service-state
      // listening is tried instead.
      signalListener = null;
      startCellListener();
    }
  }

  public final void startCellListener() {
    if (cellListener == null) {
      cellListener = new CellListener(this, scheduler::execute);
    }

    try {
      // 1 = PhoneStateListener.LISTEN_SERVICE_STATE
      telephonyManager.listen(cellListener, 1);
    } catch (IllegalStateException | SecurityException ex) {
      // A refused registration clears the listener, so a later start creates a new one.
      cellListener = null;
    }
  }

  public final void restartCellListener() {
    // Unregisters and then registers again for service state; does nothing if the cell listener
    // was never started or was cleared after a failure.
    if (telephonyManager != null && cellListener != null) {
      try {
        telephonyManager.listen(cellListener, 0);
        telephonyManager.listen(cellListener, 1);
      } catch (SecurityException ex) {
        ((DefaultErrorReporter) (ErrorReporter) fallbackSupplier.get()).getClass();
      }
    }
  }

  public final void scheduleTelephonyRegistration() {
    // Registers the TelephonyCallback on the scheduler; disposal unregisters it and errors are
    // ignored.
    CompletableBase.fromRunnable((Runnable) () -> registerTelephonyCallback())
        .subscribeOn(scheduler)
        .observeOn(scheduler)
        .doOnDispose(() -> unregisterTelephony())
        .doOnError((ValueConsumer3) throwable -> ignoreListenError((Throwable) throwable))
        .onErrorComplete()
        .subscribe();
  }

  private void registerTelephonyCallback() {
    if (telephonyManager != null) {
      if (telephonyCallback == null) {
        telephonyCallback = new TelephonyStateCallback(this);
      }

      try {
        // Callbacks are delivered through the scheduler's execute; on a rejected registration the
        // callback is cleared so the next attempt builds a new one.
        telephonyManager.registerTelephonyCallback(scheduler::execute, telephonyCallback);
      } catch (IllegalStateException | IllegalArgumentException | SecurityException ex) {
        telephonyCallback = null;
      }
    }
  }

  private void unregisterTelephony() {
    if (telephonyManager != null && telephonyCallback != null) {
      telephonyManager.unregisterTelephonyCallback(telephonyCallback);
    }
  }

  /**
   * Error sinks used by the stream chains above; each one discards its throwable.
   */
  public static void ignoreRetryError(Throwable throwable) {
    // intentionally empty
  }

  public static void ignoreStartError(Throwable throwable) {
    // intentionally empty
  }

  public static void ignoreStopError(Throwable throwable) {
    // intentionally empty
  }

  public static void ignoreListenError(Throwable throwable) {
    // intentionally empty
  }

  private void stopCellListening(TelephonyManager telephonyManager) {
    if (telephonyManager != null && cellListener != null) {
      telephonyManager.listen(cellListener, 0);
    }
  }
}
