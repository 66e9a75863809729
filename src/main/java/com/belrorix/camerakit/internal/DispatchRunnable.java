/*
 * Runnable that does no work itself; each run hands a new DispatchStep wrapping this object to the
 * presenter's callbackExecutor.
 */
package com.belrorix.camerakit.internal;

public final class DispatchRunnable implements Runnable {
    public final ScheduledCall executor;
    public final BasePresenter presenter;

    public DispatchRunnable(BasePresenter presenter, ScheduledCall executor) {
        this.presenter = presenter;
        this.executor = executor;
    }

    @Override
    public final void run() {
        this.presenter.callbackExecutor.execute(new DispatchStep(this));
    }
}
