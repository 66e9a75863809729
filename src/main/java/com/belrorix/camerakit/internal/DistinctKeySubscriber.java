/*
 * Passes downstream only those items whose computed key has not been seen yet, and uses the
 * supplied collection as the record of keys. In normal mode onNext filters each item directly; in
 * fused mode onNext only signals, and poll does the filtering as it drains the queue. Terminal
 * events clear the collection.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Collection;
import java.util.Objects;
import unnamed.*;

public final class DistinctKeySubscriber extends BaseObserver {

    public final Function keySelector;
    public final Collection collection;

    public DistinctKeySubscriber(Observer2 actual, Function keySelector, Collection collection) {
        super(actual);
        this.keySelector = keySelector;
        this.collection = collection;
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }

        // in fused mode values are pulled through poll(), only signal downstream
        if (sourceMode != 0) {
            downstream.onNext((Object) null);
            return;
        }

        boolean add;

        try {
            Object k = keySelector.apply(t);

            // A null key counts as a failure, so it is reported through onError and never added to
            // the collection.
            Objects.requireNonNull(k, "The keySelector returned a null key");

            // When add returns false the key was already present, e.g. with keys a, b, a only the
            // first two items go through.
            add = collection.add(k);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }

        if (add) {
            downstream.onNext(t);
        }
    }

    @Override
    public int requestFusion(int mode) {
        return transitiveFusion(mode);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // A second error can't go downstream after termination, so it goes to the global
            // undeliverable handler.
            ErrorPlugins.reportUndeliverable(t);
            return;
        }
        done = true;
        collection.clear();
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        collection.clear();
        downstream.onComplete();
    }

    @Override
    public void clear() {
        collection.clear();
        queue.clear();
    }

    @Override
    public Object poll() throws IOException {
        for (; ; ) {
            Object t = queue.poll();
            if (t == null) {
                return null;
            }

            Object k = keySelector.apply(t);

            Objects.requireNonNull(k, "The keySelector returned a null key");

            if (collection.add(k)) {
                return t;
            }
        }
    }
}
