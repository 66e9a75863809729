package com.belrorix.camerakit.internal;

/** The completable that completes at once without doing anything. */
public final class cd1 extends mc1 {
    public static final cd1 b = new cd1();

    private cd1() {
    }

    /** Nothing runs: {@code observer} gets a disposed handle and the completion at once. */
    @Override
    public final void b(xd1 observer) {
        observer.a(s53.DISPOSED);
        observer.b();
    }
}
