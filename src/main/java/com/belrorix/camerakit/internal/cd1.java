package com.belrorix.camerakit.internal;

import unnamed.*;

/** The completable that completes at once without doing anything. */
public final class cd1 extends mc1 {
    public static final cd1 b = new cd1();

    private cd1() {
    }

    /** Nothing runs, so there is nothing to report to {@code observer}. */
    @Override
    public final void b(xd1 observer) {
    }

    /** An observable that completes at once. */
    @Override
    public final i86 a() {
        return new i86<Object>() {
            @Override
            public void subscribeActual(Observer3<? super Object> observer) {
                observer.onSubscribe(DisposableHelper.DISPOSED);
                observer.onComplete();
            }
        };
    }
}
