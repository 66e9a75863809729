package unnamed;

/** A scheduler over the component's io executor, under the component's name. */
public final class FinalValueProvider extends AbstractLambda implements ResultSupplier {
    public final MediaComponent component;

    public FinalValueProvider(MediaComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return new ContextScheduledExecutor(MediaComponent.ioSchedulerOf(component), component.context);
    }
}
