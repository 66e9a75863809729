package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import unnamed.Preconditions2;

/** Shortcuts for sources that hold at most one item that is known at once. */
public final class ScalarXMapZHelper {
    private ScalarXMapZHelper() {
    }

    /**
     * When {@code source} is such a source, maps its item through {@code mapper} to work without
     * items, subscribes {@code observer} to it (or completes it at once when there is no item)
     * and answers true; else answers false and does nothing.
     */
    public static boolean a(Object source, RxFunction mapper, CompletableObserver observer) {
        if (!(source instanceof Callable)) {
            return false;
        }
        CompletableWork work = null;
        try {
            Object item = ((Callable<?>) source).call();
            if (item != null) {
                work = (CompletableWork) mapper.apply(item);
                if (work == null) {
                    throw new NullPointerException("The mapper returned a null CompletableSource");
                }
            }
        } catch (Throwable error) {
            Preconditions2.throwIfFatal(error);
            observer.a(FlatMapCompletableMainObserver.DISPOSED);
            observer.onError(error);
            return true;
        }
        if (work == null) {
            observer.a(FlatMapCompletableMainObserver.DISPOSED);
            observer.b();
        } else {
            work.a(observer);
        }
        return true;
    }
}
