/*
 * Observer for a running fold: it emits the seed as soon as it is subscribed, then for each item
 * applies the scanner to the current state and the item, stores the result and emits it. done lets
 * at most one terminal signal reach downstream, and any later error goes to the global error
 * plugin.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import unnamed.*;

public final class ScanObserver implements EventObserver, Releasable {
    public final EventObserver downstream;
    public boolean done;
    public final CombineFunction scanner;
    public Object state;
    public Releasable upstream;

    public ScanObserver(EventObserver downstream, CombineFunction scanner, Object state) {
        this.downstream = downstream;
        this.scanner = scanner;
        this.state = state;
    }

    @Override
    public final void onSubscribe(Releasable releasable) {
        if (ReleasableHelper.validate(this.upstream, releasable)) {
            this.upstream = releasable;
            this.downstream.onSubscribe(this);
            // The seed goes out right after downstream's onSubscribe, before any upstream item.
            this.downstream.onNext(this.state);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void release() {
        this.upstream.release();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            ErrorPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            Object r = this.state;
            try {
                r = this.scanner.apply(r, t);
                // A null accumulator result is handled like a thrown error: upstream is released
                // and the error goes downstream.
                Objects.requireNonNull(r, "The accumulator returned a null value");
                this.state = r;
            } catch (Throwable th) {
                // Fatal errors are rethrown here instead of being routed to onError.
                FatalErrors.throwIfFatal(th);
                this.upstream.release();
                onError(th);
                return;
            }
            this.downstream.onNext(r);
        }
    }

    @Override
    public final boolean isReleased() {
        return this.upstream.isReleased();
    }
}
