package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

/**
 * Shortcut of a flat map over a source that holds one value known at subscription time: maps it directly.
 * Returns false when the source is not such a source.
 */
public abstract class zs3 {
    public static boolean a(Object source, s18 subscriber, mx3 mapper) {
        if (!(source instanceof Callable)) {
            return false;
        }
        Object value;
        try {
            value = ((Callable) source).call();
        } catch (Throwable error) {
            bc3.a(error);
            subscriber.a(s93.INSTANCE);
            subscriber.onError(error);
            return true;
        }
        if (value == null) {
            s93.a(subscriber);
            return true;
        }
        at6 inner;
        try {
            inner = (at6) yb3.a(mapper.apply(value), "The mapper returned a null Publisher");
        } catch (Throwable error) {
            bc3.a(error);
            subscriber.a(s93.INSTANCE);
            subscriber.onError(error);
            return true;
        }
        inner.a(subscriber);
        return true;
    }
}
