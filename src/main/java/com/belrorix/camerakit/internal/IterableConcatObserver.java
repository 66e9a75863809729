/*
 * Runs completable sources from an iterator one at a time. Each completion calls next, which
 * subscribes to the following source, and once the iterator is empty the downstream completes. An
 * error from a source, from hasNext or from the iterator's next goes downstream and ends the run.
 * The AtomicInteger count keeps a single caller in the loop, and the shared Current holds the
 * running source's subscription, so releasing it stops the chain.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/** Subscribes to the sources of an iterator one after another; completes after the last one. */
public final class IterableConcatObserver extends AtomicInteger implements SafeObserver {
    public final SafeObserver downstream;
    public final Iterator sources;
    public final Current disposable = new Current();

    public IterableConcatObserver(SafeObserver downstream, Iterator sources) {
        this.downstream = downstream;
        this.sources = sources;
    }

    @Override
    public void onSubscribe(Result2 d) {
        disposable.replace(d);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        next();
    }

    /** Subscribes to the next source, or completes when there is none. */
    public void next() {
        // A caller that finds the count above zero only adds to it, and the looping caller sees
        // the rise and loops again. For example, a source that completes inside subscribe bumps
        // the count to 2, so decrementAndGet gives 1 and the loop continues without recursing.
        if (!disposable.isActive() || getAndIncrement() != 0) {
            return;
        }
        do {
            if (!disposable.isActive()) {
                return;
            }
            boolean hasNext;
            try {
                hasNext = sources.hasNext();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            if (!hasNext) {
                downstream.onComplete();
                return;
            }
            CompletableBase source;
            try {
                source = (CompletableBase) Objects.requireNonNull(sources.next(), "The CompletableSource returned is null");
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            source.subscribe(this);
        } while (decrementAndGet() != 0);
    }

    /** Holds the subscription of the source being run; releasing it releases that one too. */
    public static final class Current implements Result2 {
        private Result2 current;
        private boolean released;

        /**
         * After release, a subscription that arrives late is released at once instead of being
         * kept.
         */
        synchronized void replace(Result2 next) {
            if (released) {
                next.release3();
            } else {
                current = next;
            }
        }

        @Override
        public void release3() {
            Result2 d;
            synchronized (this) {
                if (released) {
                    return;
                }
                released = true;
                d = current;
                current = null;
            }
            if (d != null) {
                d.release3();
            }
        }

        @Override
        public synchronized boolean isActive() {
            return !released;
        }
    }
}
