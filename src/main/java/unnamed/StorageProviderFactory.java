/*
 * Supplier that creates a new ContextAwareExecutorService on each call, from the media component's
 * IO scheduler and its context.
 */
package unnamed;

public final class StorageProviderFactory extends AbstractLambda implements ResultSupplier {
    public final MediaComponent component;

    public StorageProviderFactory(MediaComponent b1Var) {
        super(0);
        this.component = b1Var;
    }

    @Override
    public final Object invoke() {
        return new ContextAwareExecutorService(MediaComponent.ioSchedulerOf(this.component), this.component.context);
    }
}
