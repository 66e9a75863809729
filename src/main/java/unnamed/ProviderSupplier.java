package unnamed;

/** An executor over the component's io executor that runs each task under the component's name. */
public final class ProviderSupplier extends AbstractLambda implements ResultSupplier {
    public final MediaComponent component;

    public ProviderSupplier(MediaComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return new ContextAwareExecutorService(MediaComponent.ioSchedulerOf(component), component.context);
    }
}
