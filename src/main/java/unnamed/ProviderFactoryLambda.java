package unnamed;

/** A scheduler over the component's network executor, under the component's name. */
public final class ProviderFactoryLambda extends AbstractLambda implements ResultSupplier {
    public final MediaComponent component;

    public ProviderFactoryLambda(MediaComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return new ContextScheduledExecutor(MediaComponent.networkSchedulerOf(component), component.context);
    }
}
