/*
 * Combines each upstream carousel item with the enabled flag, a timestamp and the camera-facing
 * state, and emits a result only when it differs from the previous one.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CarouselVisibilityTransformer implements Operator<CarouselStateItem, CarouselStateItem> {

    public final ResultSupplier<DateTimeValue> lazyInitializer;
    public final Schedulers2 schedulers;
    public final Observable2<Boolean> enabledStream;
    public final Observable2<CameraFacingState> visibilityStream;
    public final Observable2<Long> timestampStream;
    public final Observable2<ScreenZoneState> lensStateStream;

    public CarouselVisibilityTransformer(
            Observable2 enabledStream,
            Observable2 timestampStream,
            Observable2 lensStateStream,
            Schedulers2 schedulers) {
        this.lazyInitializer = CreateModelFunction.INSTANCE;
        this.enabledStream = enabledStream;
        this.timestampStream = timestampStream;
        this.lensStateStream = lensStateStream;
        this.schedulers = schedulers;
        // visibilityStream keeps only the lens-state values that pass ModelInstancePredicate and
        // casts them to CameraFacingState; it is derived once here and reused by every apply call.
        this.visibilityStream = lensStateStream
                .filter(ModelInstancePredicate.INSTANCE)
                .cast(CameraFacingState.class);
    }

    @Override
    public final StreamSource apply(Observable2 upstream) {
        Lenses2 lenses = Lenses2.INSTANCE;
        // defaultIfEmpty feeds FALSE into the combination when the enabled stream has no value.
        Observable2 stream = Observable2
                .combineLatest4(upstream,
                this.enabledStream.defaultIfEmpty(Boolean.FALSE),
                    this.timestampStream,
                this.visibilityStream,
                new Combiner(this));
        // A null result from combineLatest4 becomes a null-pointer failure instead of being
        // returned.
        if (stream == null) {
            Checks.throwNullPointer();
            throw null;
        } else {
            return stream.distinctUntilChanged();
        }
    }
}
