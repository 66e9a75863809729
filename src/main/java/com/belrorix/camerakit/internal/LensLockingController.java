/*
 * Builds a lens-locking state stream from lens events and records a first-impression time in
 * settings. impressionCallback sends each event through publishEvent into the lensEvents holder.
 * createLockingStream wraps that holder in ec6 and maps each event with mapLensEvent. It then
 * passes the result through withFirstImpressionTracking. The constructor creates the stream once
 * from a supplier lambda, and getLockingState returns it unchanged.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class LensLockingController implements LensLockingProvider {
    public final ConsumerFunction impressionCallback;
    public final MessageLiteExtension lensSource;
    public final ChannelFactory2 settings;
    public final Clock3 clock;
    public final wd6 lensLockingStream;
    public final e26 lensEvents;

    public LensLockingController(MessageLiteExtension lensSource, ChannelFactory2 settings) {
        DefaultClock defaultClock = DefaultClock.INSTANCE;
        this.lensSource = lensSource;
        this.settings = settings;
        this.clock = defaultClock;
        e26 events = e26.j();
        // l() is called on the holder before it is stored. The clock is fixed to
        // DefaultClock.INSTANCE rather than taken as a parameter.
        events.l();
        this.lensEvents = events;
        this.impressionCallback = event -> publishEvent(LensLockingController.this, (AbstractHolder3)event);
        this.lensLockingStream = ObservableBridge.a((g28) () -> createLockingStream(LensLockingController.this)).j().n();
    }

    @Override  // com.belrorix.camerakit.internal.LensLockingProvider
    public final ObservableBridge getLockingState() {
        return this.lensLockingStream;
    }

    @Override  // com.belrorix.camerakit.internal.LensLockingProvider
    public final ConsumerFunction getEventConsumer() {
        throw null;
    }

    public static final void publishEvent(LensLockingController controller, AbstractHolder3 event) {
        IntrinsicChecks.c(controller, "");
        controller.lensEvents.a(event);
    }

    public final dd6 withFirstImpressionTracking(ObservableBridge source) {
        // A side chain is derived from source using AlwaysFalsePredicate2,
        // AbstractCacheEntry.class and 1L. It then reads the stored timestamp through
        // observeFirstImpression, tests it with isUnset and writes through saveFirstImpression.
        // source.a joins that chain with source.
        return source.a(source.a(new AlwaysFalsePredicate2()).a(AbstractCacheEntry.class).b(1L)
                .s(entry -> observeFirstImpression(LensLockingController.this, (AbstractCacheEntry)entry))
                .a((StreamPredicate) value -> isUnset((Long)value))
                .j(value -> saveFirstImpression(LensLockingController.this, (Long)value)));
    }

    public static final boolean isUnset(Long timestamp) {
        IntrinsicChecks.b(timestamp, "");
        // Treats zero or negative as unset: 0 and -5 give true, 1700 gives false.
        return timestamp <= 0L;
    }

    public static final PushSource createLockingStream(LensLockingController controller) {
        IntrinsicChecks.c(controller, "");
        return controller.withFirstImpressionTracking(new ec6(controller.lensEvents).s(event -> mapLensEvent(controller, (AbstractHolder3)event))).f();
    }

    public static final PushSource mapLensEvent(LensLockingController controller, AbstractHolder3 event) {
        IntrinsicChecks.c(controller, "");
        ObservableBridge result;
        // A LensIdEvent, after its lensId passes the null check, yields ObservableBridge.d of
        // ResultState.INSTANCE with toLockingState given to n. Every other event yields
        // ObservableBridge.d of EmptyLockingState.INSTANCE.
        if(event instanceof LensIdEvent) {
            NonBlankString lensId = ((LensIdEvent)event).lensId;
            IntrinsicChecks.c(lensId, "lensId");
            result = ObservableBridge.d(ResultState.INSTANCE).n(state -> toLockingState(event, (AbstractBase2)state));
        } else {
            result = ObservableBridge.d(EmptyLockingState.INSTANCE);
        }
        return result;
    }

    public static final LockingState toLockingState(AbstractHolder3 event, AbstractBase2 state) {
        // Returns EmptyLockingState.INSTANCE for a ResultState and throws e76 for any other state.
        if(!(state instanceof ResultState)) {
            throw new e76();
        }
        return EmptyLockingState.INSTANCE;
    }

    public static final PushSource observeFirstImpression(LensLockingController controller, AbstractCacheEntry entry) {
        IntrinsicChecks.c(controller, "");
        // Reads the first-impression key from the DEFAULT settings scope. saveFirstImpression
        // writes the same key through getConfig().
        return controller.settings.reader(SettingsScope.DEFAULT).observe(LensFeatureFlag.CAMERA_LENS_LOCKING_FIRST_IMPRESSION_TIMESTAMP);
    }

    public static final CompletingSource saveFirstImpression(LensLockingController controller, Long timestamp) {
        IntrinsicChecks.c(controller, "");
        // The stored value is the clock's elapsed time in milliseconds at call time.
        return controller.settings.getConfig().put(LensFeatureFlag.CAMERA_LENS_LOCKING_FIRST_IMPRESSION_TIMESTAMP, controller.clock.getElapsed(TimeUnit.MILLISECONDS)).apply();
    }
}
