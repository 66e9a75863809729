package com.belrorix.camerakit.internal;

/**
 * Maps each item of {@link #a} to work without items ({@link mc1}) through {@link #b} and runs them
 * all at once; it delivers no items and completes when the source and every piece of work have
 * completed. With {@link #c} an error waits until the rest is done.
 */
public class nb6 extends i86 {
    public final ff6 a;
    public final mx3 b;
    public final boolean c;

    public nb6(ff6 a, mx3 b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void c(final nh6 observer) {
        this.a.a(new pb6(new xd1() {
            @Override
            public void a(e53 disposable) {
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
