package com.belrorix.camerakit.internal;

/**
 * Maps each item of {@link #a} to work without items ({@link CompletableWork}) through {@link #b} and runs them
 * all at once; it delivers no items and completes when the source and every piece of work have
 * completed. With {@link #c} an error waits until the rest is done.
 */
public class ObservableFlatMapCompletable extends ObservableBridge {
    public final PushSource a;
    public final RxFunction b;
    public final boolean c;

    public ObservableFlatMapCompletable(PushSource a, RxFunction b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void c(final ItemObserver observer) {
        this.a.a(new FlatMapCompletableMainObserver(new CompletableObserver() {
            @Override
            public void a(DisposableHandle disposable) {
                observer.a(disposable);
            }

            @Override
            public void b() {
                observer.b();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        }, this.b, this.c));
    }
}
