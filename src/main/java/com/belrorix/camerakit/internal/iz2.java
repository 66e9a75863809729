package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.OperationListener;

/** Maps a duration listener to a stream that gives, every {@link #a} {@link #b}, the last duration it heard. */
public class iz2 implements mx3 {
    public final long a;
    public final TimeUnit b;
    public final jz2 c;

    public iz2(long a, TimeUnit b, jz2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object apply(Object value) {
        final OperationListener listener = (OperationListener) value;
        return i86.a(a, a, b, c.c.a()).filter((unnamed.Predicate<Object>) tick -> listener.get() != null)
                .map((unnamed.rm6<Object, Object>) tick -> listener.get());
    }
}
