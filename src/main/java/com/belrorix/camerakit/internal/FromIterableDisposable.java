/*
 * Delivers the values of an iterator to an ItemObserver, either pushed by a() in a loop or pulled
 * through poll() after a(int) accepts sync mode. Field d marks disposal and stops both paths, f
 * marks the end or a clear, and g records that the first value was pulled.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.Objects;

public final class FromIterableDisposable extends iy {
    public volatile boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public final ItemObserver b;
    public final Iterator c;

    /**
     * Each pass takes next, rejects null, delivers it, then asks hasNext; a throw from next or
     * hasNext leaves the loop for onError, and completion is skipped if disposal came during
     * delivery.
     */
    public final void a() {
        Throwable error;
        while (true) {
            if (d) {
                return;
            }
            Object value;
            try {
                value = c.next();
                Objects.requireNonNull(value, "The iterator returned a null value");
            } catch (Throwable ex) {
                error = ex;
                break;
            }
            b.a(value);
            if (d) {
                return;
            }
            boolean hasNext;
            try {
                hasNext = c.hasNext();
            } catch (Throwable ex) {
                error = ex;
                break;
            }
            if (!hasNext) {
                if (!d) {
                    b.b();
                }
                return;
            }
        }
        Exceptions.a(error);
        b.onError(error);
    }

    public FromIterableDisposable(ItemObserver downstream, Iterator iterator) {
        this.b = downstream;
        this.c = iterator;
    }

    @Override
    public final int a(int mode) {
        // Only a mode with bit 1 set is accepted (answer 1); any other mode gets 0.
        if ((mode & 1) != 0) {
            e = true;
            return 1;
        }
        return 0;
    }

    @Override
    public final void clear() {
        f = true;
    }

    @Override
    public final void d() {
        d = true;
    }

    @Override
    public final boolean isEmpty() {
        return f;
    }

    @Override
    public final Object poll() {
        if (f) {
            return null;
        }
        // The first poll takes next without asking hasNext; later polls ask first and record the
        // end in f.
        if (g) {
            if (!c.hasNext()) {
                f = true;
                return null;
            }
        } else {
            g = true;
        }
        Object value = c.next();
        Objects.requireNonNull(value, "The iterator returned a null value");
        return value;
    }

    @Override
    public final boolean s() {
        return d;
    }
}
