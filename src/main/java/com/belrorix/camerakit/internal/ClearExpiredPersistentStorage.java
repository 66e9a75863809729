/*
 * Clears expired persistent lens storage once, using an expiration period taken from
 * configuration. clearExpired observes the LENSES_PERSISTENT_STORE_EXPIRATION_TIME_IN_MINUTES
 * flag, keeps the first non-negative value and converts it from minutes to milliseconds. It then
 * passes that value to an ExpiredStorageCleaner built on this object, which yields the completable
 * cleanup. The work is tracked under the class's operation name, errors are turned into
 * completion, and the subscription handle is returned.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class ClearExpiredPersistentStorage implements Provider2 {
    public final ElapsedTimeSource wallClock;
    public final Marker9 persistenceRepository;
    public final ChannelFactory2 configurationRepository;

    public ClearExpiredPersistentStorage(Marker9 persistenceRepository, ChannelFactory2 configurationRepository) {
        // The clock is always the system elapsed-time source and cannot be injected.
        SystemElapsedTimeSource systemClock = SystemElapsedTimeSource.INSTANCE;
        Preconditions3.checkNotNullParameter(persistenceRepository, "persistenceRepository");
        Preconditions3.checkNotNullParameter(configurationRepository, "configurationRepository");
        this.wallClock = systemClock;
        this.persistenceRepository = persistenceRepository;
        this.configurationRepository = configurationRepository;
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final Observable2 getRetryPolicy() {
        return LensSubscriptions.asObservable(this);
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final Releasable2 clearExpired() {
        // Negative values are skipped rather than used, while zero passes the filter.
        Observable2 source = this.configurationRepository.open(ConfigurationKey.INSTANCE).observe(LensFeatureFlag.LENSES_PERSISTENT_STORE_EXPIRATION_TIME_IN_MINUTES).filter((ObjectPredicate) time -> {
            return clearExpired$lambda$0((Long) time);
        });
        TimeUnit unit = TimeUnit.MINUTES;
        // Example: a flag value of 30 becomes 1,800,000 ms. Because of take(1), only the first
        // accepted value triggers a cleanup and later flag changes are ignored.
        Observable2 observableExpiration = source.map(minutes -> unit.toMillis((Long) minutes)).take(1L);
        Callback2 cleaner = new ExpiredStorageCleaner(this);
        String operation = "ClearExpiredPersistentStorage";
        // onErrorComplete turns any failure into plain completion, so a failed cleanup never
        // surfaces as an error to the subscriber.
        return OperationTracker.track(observableExpiration.flatMapCompletable(expiration -> clearExpired$lambda$2(cleaner, (Long) expiration)), operation, 6).onErrorComplete().subscribe();
    }

    public static final boolean clearExpired$lambda$0(Long time) {
        Preconditions3.checkNotNullExpressionValue(time, "time");
        return time.longValue() >= 0L;
    }

    public static final SessionUpdate clearExpired$lambda$2(Callback2 $tmp0, Long expiration) {
        Preconditions3.checkNotNullParameter($tmp0, "");
        return (SessionUpdate) $tmp0.invoke(expiration);
    }
}
