/*
 * Emits the single value returned by a Callable to each subscriber, and also exposes the same call
 * synchronously through get. A null result is treated as an error in both paths. The callable is
 * invoked again for every subscription and every get call.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import unnamed.*;

public final class CallableObservable extends Observable2 implements Supplier2 {
    public final Callable callable;

    public CallableObservable(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Observer2 s) {
        CallObserver simplescalar = new CallObserver(s);
        // The downstream gets the observer before the call runs, so it can release it first.
        s.onSubscribe(simplescalar);
        // Checked after onSubscribe, so a downstream that releases during subscription stops the
        // callable from running at all.
        if (!simplescalar.isReleased()) {
            Object originalCall;
            try {
                originalCall = NullChecks.requireNonNull(this.callable.call(), "Callable returned a null value.");
            } catch (Throwable throwable) {
                FatalErrors.throwIfFatal(throwable);
                // If the downstream released while the call ran, the error has no receiver and
                // goes to the global ErrorPlugins handler instead.
                if (!simplescalar.isReleased()) {
                    s.onError(throwable);
                } else {
                    ErrorPlugins.onError(throwable);
                }
                return;
            }

            simplescalar.complete(originalCall);
        }
    }

    @Override
    public final Object get() {
        try {
            return NullChecks.requireNonNull(this.callable.call(), "The Callable returned a null value.");
        } catch (Throwable throwable) {
            // Checked exceptions from call reach the caller unchanged, with no wrapping
            // RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
