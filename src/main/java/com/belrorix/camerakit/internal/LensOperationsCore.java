package com.belrorix.camerakit.internal;

/**
 * The lens core as the lens operations see it: {@link #g} tells whether it was released,
 * {@link #e} holds its state; {@link #y()} and {@link #A()} are its clock and its dispatcher.
 */
public abstract class LensOperationsCore {
    public boolean g;
    public CoreManagerBindingHolder e;

    public abstract TimeUnitClock y();

    public abstract LensCoreDispatcher A();

    /** Runs {@code task} on the core's thread; disposing the answer cancels it if it has not run. */
    public static DisposableHandle a(LensOperationsCore core, Runnable task) {
        final unnamed.Disposable d = core.A().a().scheduleDirect(task);
        return new DisposableHandle() {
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
