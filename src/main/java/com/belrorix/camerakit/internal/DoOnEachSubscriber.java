/*
 * Runs side-effect actions around each signal and then passes the signal to downstream b. Items
 * run onNextAction first, and an error runs onErrorAction. Completion runs onCompleteAction. After
 * an error or completion has gone downstream, onAfterTerminateAction runs, and its failure goes to
 * ErrorPlugins.a. poll runs the same actions around values taken from d. tryOnNext returns false
 * instead of forwarding when e is set or onNextAction throws.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Arrays;
import unnamed.*;

/**
 * Calls the shared consumers with the Throwable or value that flows through this sequence.
 *
 * @param <T> the value type
 */
public final class DoOnEachSubscriber<T> extends FuseableSubscriberBase<T, T> {

    public final ValueConsumer3 onNextAction;
    public final ValueConsumer3 onErrorAction;
    public final Task onCompleteAction;
    public final Task onAfterTerminateAction;

    public DoOnEachSubscriber(
            ConditionalDownstream<? super T> actual,
            ValueConsumer3 onNext,
            ValueConsumer3 onError,
            Task onComplete, Task onTerminate) {
        super(actual);
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onTerminate;
    }

    @Override
    public void onNext(T t) {
        if (e) {
            return;
        }

        // When f is non-zero, null goes downstream and onNextAction does not run here; poll runs
        // it on each non-null value taken from d.
        if (this.f != 0) {
            b.onNext(null);
            return;
        }

        try {
            onNextAction.accept(t);
        } catch (Throwable e) {
            // A failing onNextAction is handed to a(e), and the item is not forwarded.
            a(e);
            return;
        }

        b.onNext(t);
    }

    @Override
    public int requestFusion(int mode) {
        // Fusion negotiation is delegated to b(mode); its result later decides the f checks in
        // onNext and poll.
        return b(mode);
    }

    @Override
    public void onError(Throwable t) {
        if (e) {
            ErrorPlugins.a(t);
            return;
        }
        // e is set before the action runs, so a later onError goes to ErrorPlugins.a and a later
        // onComplete is ignored.
        e = true;
        boolean skipDownstream = false;
        try {
            onErrorAction.accept(t);
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            // If onErrorAction throws Y for source error X, downstream receives
            // MultipleErrorsException(X, Y) instead of X alone.
            skipDownstream = true;
            b.onError(new MultipleErrorsException(t, e));
        }

        if (!skipDownstream) {
            b.onError(t);
        }

        // The terminal signal has already gone downstream, so a failure here can only go to
        // ErrorPlugins.a.
        try {
            onAfterTerminateAction.run();
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ErrorPlugins.a(e);
        }
    }

    @Override
    public void onComplete() {
        if (e) {
            return;
        }

        // onCompleteAction runs while e is still false; if it throws, a(e) takes over and no
        // completion is sent.
        try {
            onCompleteAction.run();
        } catch (Throwable e) {
            a(e);
            return;
        }

        e = true;
        b.onComplete();

        try {
            onAfterTerminateAction.run();
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ErrorPlugins.a(e);
        }
    }

    @Override
    public T poll() throws IOException {
        try {
            T v;
            try {
                // A failure from d.poll runs onErrorAction and is then rethrown; if the action
                // also throws, both are combined.
                v = d.poll();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                try {
                    onErrorAction.accept(e);
                } catch (Throwable e1) {
                    FatalErrors.throwIfFatal(e1);
                    throw new MultipleErrorsException(Arrays.asList(e, e1));
                }
                TerminatedThrowable terminated = ExceptionUtils.a;
                if (e instanceof Exception) {
                    throw (Exception) e;
                }
                throw e;
            }
            if (v != null) {
                try {
                    onNextAction.accept(v);
                } catch (Throwable e) {
                    try {
                        FatalErrors.throwIfFatal(e);
                        try {
                            onErrorAction.accept(e);
                        } catch (Throwable e1) {
                            FatalErrors.throwIfFatal(e1);
                            throw new MultipleErrorsException(Arrays.asList(e, e1));
                        }
                        TerminatedThrowable terminated = ExceptionUtils.a;
                        if (e instanceof Exception) {
                            throw (Exception) e;
                        }
                        throw e;
                    } finally {
                        // The finally block runs onAfterTerminateAction even while the action
                        // failure is being rethrown.
                        onAfterTerminateAction.run();
                    }
                }
                onAfterTerminateAction.run();
            } else if (f == 1) {
                onCompleteAction.run();
                onAfterTerminateAction.run();
            }
            return v;
        } catch (Throwable undeclared) {
            // Every throwable, including checked ones from the actions, leaves poll unwrapped,
            // even though poll declares only IOException.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean tryOnNext(T t) {
        if (e) {
            return false;
        }
        try {
            onNextAction.accept(t);
        } catch (Throwable e) {
            a(e);
            return false;
        }

        return b.tryOnNext(t);
    }

    // Rethrows a checked throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
