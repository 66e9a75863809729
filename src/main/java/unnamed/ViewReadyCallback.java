/*
 * No-argument callback that posts a ScheduledRunnable wrapping itself to the host's handler, sets
 * the host's errorPosted flag and returns UnitValue.
 */
package unnamed;

public final class ViewReadyCallback extends AbstractLambda implements ResultSupplier {
    public final CallbackHost owner;
    public final ErrorResult listener;

    public ViewReadyCallback(CallbackHost callbackHost, ErrorResult errorResult) {
        super(0);
        this.owner = callbackHost;
        this.listener = errorResult;
    }

    @Override
    public final Object invoke() {
        CallbackHost.getHandler(this.owner).post(new ScheduledRunnable(this));
        // The flag is set right after posting, before the runnable has necessarily run.
        this.owner.errorPosted = true;
        return UnitValue.INSTANCE;
    }
}
