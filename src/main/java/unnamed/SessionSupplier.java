/*
 * On each invoke, creates a context-bound scheduled executor over the provider's network scheduler
 * and its context.
 */
package unnamed;

public final class SessionSupplier extends AbstractLambda implements ResultSupplier {
    public final MediaComponent provider;

    public SessionSupplier(MediaComponent mediaComponent) {
        super(0);
        this.provider = mediaComponent;
    }

    @Override
    public final Object invoke() {
        return new ContextScheduledExecutor(MediaComponent.networkSchedulerOf(this.provider), this.provider.context);
    }
}
