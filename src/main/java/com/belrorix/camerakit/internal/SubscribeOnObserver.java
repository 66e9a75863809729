package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.Disposable;
import unnamed.SingleObserver;
import unnamed.Subscribable;

/**
 * Subscribes its source when it runs (on the scheduler it was handed to) and relays the source's
 * signals downstream. It holds the source's handle, and the scheduled task in {@link #c} or
 * {@link #b}; releasing it releases both. It serves the single sources as well as the signals.
 */
public final class SubscribeOnObserver extends AtomicReference<Object>
        implements ErrorAwareObserver, Result2, SingleObserver<Object>, Disposable, Runnable {
    /** The scheduled task of a signal. */
    public final DisposableReference c = new DisposableReference();
    /** The scheduled task of a single. */
    public final AtomicReference<Disposable> b = new AtomicReference<>();
    public final ErrorAwareObserver downstream;
    public final SingleObserver singleDownstream;
    public final DelayedSignal source;
    public final Subscribable singleSource;

    public SubscribeOnObserver(ErrorAwareObserver downstream, DelayedSignal source) {
        this.downstream = downstream;
        this.source = source;
        this.singleDownstream = null;
        this.singleSource = null;
    }

    /** Relays a source that is subscribed already. */
    public SubscribeOnObserver(SubscribeOnSource parent, ErrorAwareObserver downstream) {
        this(downstream, (DelayedSignal) null);
    }

    public SubscribeOnObserver(SingleObserver downstream, Subscribable source) {
        this.downstream = null;
        this.source = null;
        this.singleDownstream = downstream;
        this.singleSource = source;
    }

    @Override
    public final void run() {
        if (singleSource != null) {
            singleSource.subscribe(this);
        } else if (source != null) {
            source.subscribe(this);
        }
    }

    @Override
    public final void onSubscribe(Result2 s) {
        Observables.setOnce(this, s);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        Observables.setOnce(this, d);
    }

    @Override
    public final void onNext(Object value) {
        if (downstream != null) {
            downstream.onNext(value);
        } else {
            singleDownstream.onNext(value);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        singleDownstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable error) {
        if (downstream != null) {
            downstream.onError(error);
        } else {
            singleDownstream.onError(error);
        }
    }

    @Override
    public final void release3() {
        Observables.dispose(this);
        c.release();
        Observables.dispose(b);
    }

    @Override
    public final boolean isActive() {
        return get() != Observables.DISPOSED;
    }

    @Override
    public final void dispose() {
        release3();
    }

    @Override
    public final boolean isDisposed() {
        return !isActive();
    }
}
