/*
 * Maps the items of upstream b through c into completable work, driven by
 * ConcatMapCompletableObserver. It is handed d and e, and e is 2 for every instance.
 */
package com.belrorix.camerakit.internal;

public final class ObservableConcatMapCompletable extends CompletableWork {
    public final ObservableBridge b;
    public final RxFunction c;
    public final int d;
    public final int e;

    public ObservableConcatMapCompletable(ObservableBridge upstream, RxFunction mapper, int retryCount) {
        this.b = upstream;
        this.c = mapper;
        this.d = retryCount;
        this.e = 2;
    }

    @Override
    public final void b(CompletableObserver safeObserver) {
        // When ScalarXMapZHelper.a answers true, it has already handled the observer, so upstream
        // is not subscribed.
        if (!ScalarXMapZHelper.a(this.b, this.c, safeObserver)) {
            this.b.a(new ConcatMapCompletableObserver(safeObserver, this.c, this.d, this.e));
        }
    }
}
