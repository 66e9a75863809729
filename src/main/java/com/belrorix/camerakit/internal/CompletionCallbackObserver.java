/*
 * Sits between an upstream and a SafeObserver. It forwards subscription and terminal signals
 * downstream and release requests upstream, and runs finallyAction after whichever of onComplete,
 * onError or release3 comes first. Its own AtomicInteger value is the once-flag: 0 means the
 * action has not run, and 1 means it has.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletionCallbackObserver extends AtomicInteger implements SafeObserver, Result2 {
    public final SafeObserver downstream;
    public final FinallyAction finallyAction;
    public Result2 upstream;

    public CompletionCallbackObserver(SafeObserver downstream, FinallyAction finallyAction) {
        this.downstream = downstream;
        this.finallyAction = finallyAction;
    }

    @Override
    public final void onSubscribe(Result2 d) {
        // The downstream receives this wrapper rather than the upstream, so its release calls pass
        // through release3 here.
        if (DisposableValidator.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        // Downstream is signalled before the action runs, so the action sees the completion
        // already delivered.
        this.downstream.onComplete();
        // Guard shared with onError and release3; for example, release3 after onComplete finds the
        // value 1 and skips the action.
        if (compareAndSet(0, 1)) {
            try {
                this.finallyAction.run();
            } catch (Throwable throwable) {
                FatalErrors.throwIfFatal(throwable);
                // The downstream has already terminated, so a non-fatal action failure goes to the
                // global error handler.
                ErrorPlugins.onError(throwable);
            }
        }
    }

    @Override
    public final void release3() {
        // Upstream is released before the action, matching the terminal paths where the signal
        // precedes it.
        this.upstream.release3();
        if (compareAndSet(0, 1)) {
            try {
                this.finallyAction.run();
            } catch (Throwable throwable) {
                FatalErrors.throwIfFatal(throwable);
                ErrorPlugins.onError(throwable);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
        if (compareAndSet(0, 1)) {
            try {
                this.finallyAction.run();
            } catch (Throwable throwable) {
                FatalErrors.throwIfFatal(throwable);
                ErrorPlugins.onError(throwable);
            }
        }
    }

    @Override
    public final boolean isActive() {
        // Requires onSubscribe to have run first, since upstream is assigned only there.
        return this.upstream.isActive();
    }
}
