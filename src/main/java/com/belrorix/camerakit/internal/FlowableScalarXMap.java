package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

/**
 * Shortcut of a flat map over a source that holds one value known at subscription time: maps it directly.
 * Returns false when the source is not such a source.
 */
public abstract class FlowableScalarXMap {
    public static boolean a(Object source, ReactiveStreamsSubscriber subscriber, RxFunction mapper) {
        if (!(source instanceof Callable)) {
            return false;
        }
        Object value;
        try {
            value = ((Callable) source).call();
        } catch (Throwable error) {
            Exceptions.a(error);
            subscriber.a(EmptySubscription.INSTANCE);
            subscriber.onError(error);
            return true;
        }
        if (value == null) {
            EmptySubscription.a(subscriber);
            return true;
        }
        ReactivePublisher inner;
        try {
            inner = (ReactivePublisher) ObjectHelper.a(mapper.apply(value), "The mapper returned a null Publisher");
        } catch (Throwable error) {
            Exceptions.a(error);
            subscriber.a(EmptySubscription.INSTANCE);
            subscriber.onError(error);
            return true;
        }
        inner.a(subscriber);
        return true;
    }
}
