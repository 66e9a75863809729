/*
 * Function that turns a set into a Timer2 result.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import unnamed.*;

/**
 * Use the {@code fallback} if the set is empty, otherwise return the same set.
 */
public final class OldSetMapper implements IoThrowingFunction {

    public final AbstractMessageBuilder fallback;

    public final LensCoreBridge zoneRepository;

    public OldSetMapper(final AbstractMessageBuilder fallback, LensCoreBridge zoneRepo) {
        this.fallback = fallback;
        this.zoneRepository = zoneRepo;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Set, or the cast throws ClassCastException. A null input fails the
        // check on the next line.
        Set old = (Set)obj;
        Preconditions3.checkNotNullValue((Object)old, "old");
        Timer2 timerVar;

        if (!old.isEmpty()) {
            // A non-empty set is wrapped unchanged, so the fallback is never looked at.
            timerVar = Timer2.just((Object)old);
        } else {
            AbstractMessageBuilder messageBuilder = this.fallback;
            // Only a ContentUri fallback triggers a fetch. Any other type, and null (for which
            // instanceof is false), gives Empty2.
            if (messageBuilder instanceof ContentUri) {
                // The fetched value is wrapped in a one-element set, so this branch yields a set
                // just like the non-empty branch.
                timerVar = this.zoneRepository.coreResources.fetch((ContentUri)this.fallback).map((IoThrowingFunction)(new IoThrowingFunction() {

                    @Override
                    public final Object apply(Object it) {
                        return SingletonSets.singleton(it);
                    }
                }));
            } else {
                // The shared Empty2 instance is the result when no fetch is possible.
                timerVar = Timer2.just((Object)Empty2.INSTANCE);
            }
        }

        return timerVar;
    }
}
