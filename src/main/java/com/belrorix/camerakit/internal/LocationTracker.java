/*
 * Links location between the lens core and the platform. subscribe() watches each lens core's
 * location requests and queues each one into the lazily built request subject; for a
 * StartUpdatingLocation request it also attaches this tracker to source. connectInput() pairs the
 * latest lens core with the latest queued request, and for StartUpdatingLocation it reads the
 * input at the requested interval, drops small moves and feeds locations to the lens core until
 * certain lens events occur. Any other request type maps to EmptyStream.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import android.location.Location;

import com.belrorix.camerakit.LocationProcessor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class LocationTracker implements LocationProcessor, Provider2 {
    public final Lazy2 stateSubject;
    public final Source source;
    public final Observable2 lensStream;

    public LocationTracker(Source source, Observable2 lensStream) {
        this.source = source;
        this.lensStream = lensStream;
        // The request subject is created on the first getValue, from offerRequest or connectInput,
        // and both paths share it.
        stateSubject = Lazies.lazy(RequestSubjectInitializer.INSTANCE);
    }

    @Override
    public final Releasable2 subscribe() {
        return lensStream.switchMap(lensCore -> observeLens(this, (Context2) lensCore)).start();
    }

    @Override
    public final Observable2 observe() {
        return Provider2Defaults.observe(this);
    }

    public static final BadgeState observeLens(LocationTracker owner, Context2 lensCore) {
        Intrinsics2.checkParameterNotNull(owner, "this$0");
        return lensCore.locationProcessor().requests().ofType(LocationRequest.class).doOnNext((ValueConsumer3) request -> {
            offerRequest(owner, (LocationRequest) request);
        }).switchMap(request -> handleRequest(owner, (LocationRequest) request));
    }

    public static final void offerRequest(LocationTracker owner, LocationRequest request) {
        Intrinsics2.checkParameterNotNull(owner, "this$0");

        QueueDrainSubject state = (QueueDrainSubject) owner.stateSubject.getValue();
        // Calling getClass() throws NullPointerException if the lazy value is null, before
        // anything is queued.
        state.getClass();

        ObjectChecks.requireNonNull(request, "offer called with a null value.");

        // Requests offered after done is set are dropped silently. A non-zero fusionMode throws,
        // and drain runs only when the queue accepts the request.
        if (!state.done) {
            if (state.fusionMode != 0) {
                throw new IllegalStateException("offer() should not be called in fusion mode!");
            } else {
                boolean queued = state.queue.offer(request);
                if (queued) {
                    state.drain();
                }
            }
        }
    }

    @Override
    public final Closeable connectInput(LocationProcessor.Input input) {
        Intrinsics2.checkParameterNotNull(input, "input");

        QueueDrainSubject requestSubject = (QueueDrainSubject) stateSubject.getValue();
        requestSubject.getClass();

        // Wrapping the same subject means this path sees the requests queued by subscribe().
        SubjectObservable requests = new SubjectObservable(requestSubject);
        return NoOpCloseable.asCloseable(ObservableCombiner.combineLatest(lensStream, requests).switchMap(pair -> buildUpdates(input, (Pair2) pair)).start());
    }

    public static final BadgeState buildUpdates(LocationProcessor.Input input, Pair2 pair) {
        Intrinsics2.checkParameterNotNull(input, "$input");
        Context2 lensCore = (Context2) pair.first;
        LocationRequest request = (LocationRequest) pair.second;
        if (request instanceof StartUpdatingLocation) {
            // Each StartUpdatingLocation builds a tracking stream bound to the lens core from the
            // same pair; it ends when the lens processor emits an event isRelevantEvent accepts.
            return Observable2.create((SubscriptionFactory) (emitter) -> startTracking(input, request, emitter)).distinctUntilChangedBy((ObjectEquivalence) (previous, current) -> isWithinDistance(request, (Location) previous, (Location) current)).doOnNext((ValueConsumer3) (location) -> dispatchLocation(lensCore, (Location) location)).takeUntil(lensCore.lensProcessor().events().filter((ObjectPredicate) (event) -> isRelevantEvent((AbstractHolder2) event)));
        } else {
            return EmptyStream.INSTANCE;
        }
    }

    public static final void startTracking(LocationProcessor.Input input, LocationRequest request, EventSink emitter) {
        Intrinsics2.checkParameterNotNull(input, "$input");
        // The request's interval is passed in milliseconds, and the Closeable returned by
        // subscribeTo becomes the emitter's disposable.
        ActionDisposable dispose = NoOpCloseable.asDisposable(input.subscribeTo(new LocationProcessor.Input.TrackingRequirements(((StartUpdatingLocation) request).getUpdateIntervalMillis(), TimeUnit.MILLISECONDS), (location) -> emitLocation(emitter, location)));

        ((ObservableSource2) emitter).setDisposable(dispose);
    }

    public static final void emitLocation(EventSink emitter, Location location) {
        ObservableSource2 source = (ObservableSource2) emitter;
        // A location is emitted only while isActive() on the emitter is false.
        if (!source.isActive()) {
            source.emit(location);
        }

    }

    public static final boolean isWithinDistance(LocationRequest request, Location previous, Location current) {
        // Location.distanceTo gives meters: with distanceFilterMeters 10, a move of 4 meters gives
        // true and a move of 12 gives false.
        return current.distanceTo(previous) < ((StartUpdatingLocation) request).distanceFilterMeters;
    }

    public static final BadgeState handleRequest(LocationTracker owner, LocationRequest request) {
        Intrinsics2.checkParameterNotNull(owner, "this$0");
        if (request instanceof StartUpdatingLocation) {
            return Observable2.create((SubscriptionFactory) (emitter) -> attachSource(owner, emitter));
        } else {
            return EmptyStream.INSTANCE;
        }
    }

    public static final void attachSource(LocationTracker owner, EventSink emitter) {
        Intrinsics2.checkParameterNotNull(owner, "this$0");

        // The attach handle is set as the emitter's disposable, which ties the attachment to this
        // stream's subscription.
        ActionDisposable dispose = NoOpCloseable.asDisposable(owner.source.attach(owner));

        ((ObservableSource2) emitter).setDisposable(dispose);
    }

    public static final void dispatchLocation(Context2 lensCore, Location location) {
        Intrinsics2.checkParameterNotNull(lensCore, "$lensCore");
        ValueConsumer3 consumer = lensCore.locationProcessor().input();
        Intrinsics2.checkValueNotNull(location, "location");
        consumer.accept(new LocationData(location));
    }

    /**
     * An ArTarget or TurnedOffFilterState event ends the tracking stream in buildUpdates.
     */
    public static final boolean isRelevantEvent(AbstractHolder2 event) {
        return event instanceof ArTarget || event instanceof TurnedOffFilterState;
    }
}
