/*
 * Creates the SDK's executors and schedulers lazily, sizing the pools from the core count. It
 * shuts them down after a delay. The five executor lazies are created first, and the scheduler
 * fields refer to the same lazy objects, so reading either one starts the same executor. release4
 * asks for shutdown once; the shutdown then runs on the cpu scheduler after disposeDelay.
 * shutdownExecutors shuts down only the executors whose lazy was already initialized.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableSchedulersProvider implements Releasable2 {
  public final BiFunction2 logger;
  public final int poolSize;
  public final int minPoolSize;
  public final int maxPoolSize;
  public final int halfPoolSize;
  public final Lazy2 userInteractiveExecutor;
  public final Lazy2 cpuExecutor;
  public final Lazy2 singleThreadExecutor;
  public final Lazy2 ioExecutor;
  public final Lazy2 networkExecutor;
  public final Lazy2 userInteractiveScheduler;
  public final Lazy2 cpuScheduler;
  public final Lazy2 singleThreadScheduler;
  public final Lazy2 ioScheduler;
  public final Lazy2 networkScheduler;
  public final AtomicBoolean shutdownScheduled;
  public final String namePrefix;
  public final long disposeDelay;
  public final TimeUnit disposeDelayTimeUnit;

  public DisposableSchedulersProvider(TimeUnit disposeDelayTimeUnit) {
    SystemLogger logger = SystemLogger.INSTANCE;
    Intrinsics2.checkNotNullParameter(disposeDelayTimeUnit, "disposeDelayTimeUnit");
    namePrefix = "camerakit";
    this.logger = logger;
    // The delay is fixed at 15, and only its unit comes from the caller.
    disposeDelay = 15L;
    this.disposeDelayTimeUnit = disposeDelayTimeUnit;
    // Pool sizes scale with the number of available cores
    int availableProcessors = Runtime.getRuntime().availableProcessors();
    // Example: 8 or more cores give sizes 6/4/6, 6–7 cores give 4/3/5, 4–5 cores give 4/2/5, and
    // fewer than 4 cores give 2/2/4.
    if (availableProcessors >= 8) {
      poolSize = 6;
      minPoolSize = 4;
      maxPoolSize = 6;
    } else if (availableProcessors >= 6) {
      poolSize = 4;
      minPoolSize = 3;
      maxPoolSize = 5;
    } else if (availableProcessors < 4) {
      poolSize = 2;
      minPoolSize = 2;
      maxPoolSize = 4;
    } else {
      poolSize = 4;
      minPoolSize = 2;
      maxPoolSize = 5;
    }
    // Integer division, so a poolSize of 2 gives 1 and a poolSize of 4 or 6 gives 2 or 3.
    halfPoolSize = poolSize / 2;
    userInteractiveExecutor = Lazies.lazy(new UnknownNameFactory(this));
    cpuExecutor = Lazies.lazy(new CpuNameProvider(this));
    singleThreadExecutor = Lazies.lazy(new SingleThreadProvider(this));
    ioExecutor = Lazies.lazy(new ThreadPoolProvider(this));
    networkExecutor = Lazies.lazy(new NetworkCacheProvider(this));
    Lazies.lazy(new ShutdownSupplier(this));
    // Each scheduler is the same Lazy2 instance as its executor, so isInitialized on an executor
    // also reflects use through its scheduler.
    this.userInteractiveScheduler = userInteractiveExecutor;
    this.cpuScheduler = cpuExecutor;
    this.singleThreadScheduler = singleThreadExecutor;
    this.ioScheduler = ioExecutor;
    this.networkScheduler = networkExecutor;
    this.shutdownScheduled = new AtomicBoolean(false);
  }

  /**
   * Checking isInitialized first means executors that were never requested are not created just to
   * be shut down.
   */
  public static final void shutdownExecutors(DisposableSchedulersProvider provider) {
    Intrinsics2.checkNotNullParameter(provider, "");
    // Only executors that were actually created get shut down
    if (provider.userInteractiveExecutor.isInitialized()) {
      provider.logger.log("DisposableSchedulersProvider", "Shutting user interactive executor pool down");
      ((LensCoreHandle)provider.userInteractiveScheduler.getValue()).shutdown();
    }
    if (provider.cpuExecutor.isInitialized()) {
      provider.logger.log("DisposableSchedulersProvider", "Shutting cpu pool executor down");
      ((LensCoreHandle)provider.cpuScheduler.getValue()).shutdown();
    }
    if (provider.singleThreadExecutor.isInitialized()) {
      provider.logger.log("DisposableSchedulersProvider", "Shutting single thread executor down");
      ((LensCoreHandle)provider.singleThreadScheduler.getValue()).shutdown();
    }
    if (provider.ioExecutor.isInitialized()) {
      provider.logger.log("DisposableSchedulersProvider", "Shutting io thread executor pool down");
      ((LensCoreHandle)provider.ioScheduler.getValue()).shutdown();
    }
    if (provider.networkExecutor.isInitialized()) {
      provider.logger.log("DisposableSchedulersProvider", "Shutting network executor pool down");
      ((NetworkExecutorService)provider.networkScheduler.getValue()).shutdown();
    }
    provider.logger.log("DisposableSchedulersProvider", "All active executors have been shutdown");
  }

  @Override
  public final void release4() {
    // compareAndSet makes only the first call schedule a shutdown, and later calls do nothing.
    // Scheduling on the cpu scheduler creates that executor if needed, so shutdownExecutors will
    // always find it initialized and shut it down too.
    if (shutdownScheduled.compareAndSet(false, true)) {
      logger.log(
          "DisposableSchedulersProvider",
          StringBuilders.newBuilder("Scheduling shutdown of all executors in [").append(disposeDelay).append("] ").append(disposeDelayTimeUnit).toString());
      ((LensCoreHandle)cpuScheduler.getValue()).schedule(() -> {
        shutdownExecutors(this);
      }, disposeDelay, disposeDelayTimeUnit);
    }
  }

  @Override
  public final boolean isActive() {
    // Returns true once a shutdown has been scheduled, even before it has run.
    return shutdownScheduled.get();
  }
}
