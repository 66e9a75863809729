package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.OperationListener;

/** Maps a duration listener to a stream that gives, every {@link #a} {@link #b}, the last duration it heard. */
public class DurationSamplingMapper implements RxFunction {
    public final long a;
    public final TimeUnit b;
    public final FaceTrackingActiveOperation c;

    public DurationSamplingMapper(long a, TimeUnit b, FaceTrackingActiveOperation c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object apply(Object value) {
        final OperationListener listener = (OperationListener) value;
        return ObservableBridge.a(a, a, b, c.c.a()).filter((unnamed.Predicate<Object>) tick -> listener.get() != null)
                .map((unnamed.ValueFunction<Object, Object>) tick -> listener.get());
    }
}
