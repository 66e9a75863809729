/*
 * Turns a maximum age in milliseconds into a cutoff time and starts clearing older entries in the
 * owner's repository.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class ElapsedMillisFunction extends AbstractFunction implements Function12 {
    public final ClearExpiredPersistentStorage owner;

    public ElapsedMillisFunction(ClearExpiredPersistentStorage clearExpiredPersistentStorage) {
        super(1);
        this.owner = clearExpiredPersistentStorage;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        // The cutoff is the current elapsed time minus the age. With the clock at 10,000 ms and an
        // argument of 3,000, the cutoff is 7,000.
        long cutoff = this.owner.wallClock.getElapsed(TimeUnit.MILLISECONDS) - longValue;
        // Throws ClassCastException if the owner's repository is some other type.
        return ((SharedPreferencesPersistenceRepository) this.owner.persistenceRepository).clearExpiredAsync(cutoff);
    }
}
