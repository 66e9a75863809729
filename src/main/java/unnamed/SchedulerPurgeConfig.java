/*
 * Holds settings, read once from system properties, for a background task that runs at a fixed
 * period, and tracks the executors it created. The static initializer reads the enable flag and
 * the period in seconds. If purging is enabled, it starts one shared single-thread purge executor.
 * newScheduledExecutor creates single-thread schedulers and, while purging is enabled, records
 * each one in executorRegistry.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPurgeConfig {
    /**
     * Holds the one running purge executor; null until the static initializer installs it.
     */
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();
    /**
     * Works as a concurrent set: each key is a registered executor, and the value stored is the
     * same object.
     */
    public static final Map<ScheduledThreadPoolExecutor, Object> executorRegistry = new ConcurrentHashMap<>();
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    static {
        SystemPropertyFunction properties = new SystemPropertyFunction();
        int seconds;
        // A missing property, or one that cannot be read, leaves purging on; only a value that is
        // present and not exactly "true" turns it off.
        purgeEnabled = readBooleanProperty("rx2.purge-enabled", properties);
        if (purgeEnabled) {
            try {
                String value = (String) properties.apply("rx2.purge-period-seconds");
                if (value != null) {
                    // "5" gives 5; text that is not a number throws, and the catch falls back to 1
                    // second.
                    seconds = Integer.parseInt(value);
                } else {
                    seconds = 1;
                }
            } catch (Throwable th) {
                seconds = 1;
            }
        } else {
            // With purging disabled the period is still set to 1, so the final field always has a
            // value.
            seconds = 1;
        }
        purgePeriodSeconds = seconds;
        // Starts the single shared purge thread unless another one is already installed
        if (purgeEnabled) {
            // Compare-and-set loop: if another thread installs an executor between get and
            // compareAndSet, the new one is shut down and the loop reads again, so only one purge
            // executor remains.
            while (true) {
                ScheduledExecutorService current = purgeExecutor.get();
                if (current != null) {
                    break;
                }
                ScheduledExecutorService created = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                if (purgeExecutor.compareAndSet(current, created)) {
                    SchedulerPurgeTask task = new SchedulerPurgeTask();
                    long period = purgePeriodSeconds;
                    // The first run comes after one period, and later runs follow every period
                    // seconds.
                    created.scheduleAtFixedRate(task, period, period, TimeUnit.SECONDS);
                    break;
                }
                created.shutdownNow();
            }
        }
    }

    public static ScheduledExecutorService newScheduledExecutor(ThreadFactory defaultThreadFactory) {
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, defaultThreadFactory);
        // Only ScheduledThreadPoolExecutor instances are recorded, and only while purging is
        // enabled.
        if (purgeEnabled && (service instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor stpe = (ScheduledThreadPoolExecutor) service;
            executorRegistry.put(stpe, service);
        }
        return service;
    }

    private static boolean readBooleanProperty(String key, ThrowingFunction<String, String> supplier) {
        try {
            String value = supplier.apply(key);
            if (value == null) {
                return true;
            }
            // The match is exact and case-sensitive, so "TRUE" or "yes" disable purging.
            return "true".equals(value);
        } catch (Throwable th) {
            return true;
        }
    }
}
