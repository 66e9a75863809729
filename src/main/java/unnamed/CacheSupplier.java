package unnamed;

/** A scheduler over the component's main executor, under the component's name. */
public final class CacheSupplier extends AbstractLambda implements ResultSupplier {
    public final MediaComponent component;

    public CacheSupplier(MediaComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return new ContextScheduledExecutor(MediaComponent.mainSchedulerOf(component), component.context);
    }
}
