package com.belrorix.camerakit.internal;

/**
 * The lens core as the lens operations see it: {@link #g} tells whether it was released,
 * {@link #e} holds its state; {@link #y()} and {@link #A()} are its clock and its dispatcher.
 */
public abstract class rk2 {
    public boolean g;
    public gr8 e;

    public abstract t61 y();

    public abstract dw6 A();

    /** Runs {@code task} on the core's thread; disposing the answer cancels it if it has not run. */
    public static e53 a(rk2 core, Runnable task) {
        final unnamed.Disposable d = core.A().a().scheduleDirect(task);
        return new e53() {
            @Override
            public void d() {
                d.dispose();
            }

            @Override
            public boolean s() {
                return d.isDisposed();
            }
        };
    }
}
