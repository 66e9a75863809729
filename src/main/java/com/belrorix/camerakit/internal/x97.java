package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import unnamed.Preconditions2;

/** Shortcuts for sources that hold at most one item that is known at once. */
public final class x97 {
    private x97() {
    }

    /**
     * When {@code source} is such a source, maps its item through {@code mapper} to work without
     * items, subscribes {@code observer} to it (or completes it at once when there is no item)
     * and answers true; else answers false and does nothing.
     */
    public static boolean a(Object source, mx3 mapper, xd1 observer) {
        if (!(source instanceof Callable)) {
            return false;
        }
        mc1 work = null;
        try {
            Object item = ((Callable<?>) source).call();
            if (item != null) {
                work = (mc1) mapper.apply(item);
                if (work == null) {
                    throw new NullPointerException("The mapper returned a null CompletableSource");
                }
            }
        } catch (Throwable error) {
            Preconditions2.throwIfFatal(error);
            observer.a(pb6.DISPOSED);
            observer.onError(error);
            return true;
        }
        if (work == null) {
            observer.a(pb6.DISPOSED);
            observer.b();
        } else {
            work.a(observer);
        }
        return true;
    }
}
