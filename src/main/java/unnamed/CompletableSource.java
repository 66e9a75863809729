/*
 * subscribe checks the observer, runs subscribeActual, and routes failures. fromAction, and
 * fromRunnable, fromCallable and create through it, wrap a function into a source that runs it
 * once per subscription. It signals onSubscribe first, then onError or onComplete unless the
 * observer disposed meanwhile.
 */
package unnamed;

import com.belrorix.camerakit.internal.Emitter;

/**
 * Work that completes or fails without a value; subclasses run it in {@link #subscribeActual}.
 */
public abstract class CompletableSource {

    public abstract void subscribeActual(Emitter observer);

    public final void subscribe(Emitter observer) {
        Preconditions2.checkNotNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            Preconditions2.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /** Runs {@code action} (a function of no arguments) on each subscription and completes. */
    public static CompletableSource fromAction(Object action) {
        return new CompletableSource() {
            @Override
            public void subscribeActual(Emitter observer) {
                // The disposable reaches the observer before the action runs, so it can dispose;
                // once disposed it gets no signal, and any error goes to Preconditions2.onError
                // instead.
                Observable2.ScalarDisposable d = new Observable2.ScalarDisposable();
                observer.onSubscribe(d);
                try {
                    Preconditions2.invoke(action);
                } catch (Throwable e) {
                    Preconditions2.throwIfFatal(e);
                    if (!d.isDisposed()) {
                        observer.onError(e);
                    } else {
                        Preconditions2.onError(e);
                    }
                    return;
                }
                if (!d.isDisposed()) {
                    observer.onComplete();
                }
            }
        };
    }

    public static CompletableSource fromRunnable(Object action) {
        return fromAction(action);
    }

    public static CompletableSource fromCallable(java.util.concurrent.Callable<?> callable) {
        // The callable's result is discarded, since fromAction only signals completion or an
        // error.
        return fromAction(callable);
    }

    /** A source that completes at once. */
    public static CompletableSource create() {
        return fromAction((Runnable) () -> { });
    }
}
