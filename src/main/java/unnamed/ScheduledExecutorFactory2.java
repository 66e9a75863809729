package unnamed;

/** An executor over the component's main executor that runs each task under the component's name. */
public final class ScheduledExecutorFactory2 extends AbstractLambda implements ResultSupplier {
    public final MediaComponent component;

    public ScheduledExecutorFactory2(MediaComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return new ContextAwareExecutorService(MediaComponent.mainSchedulerOf(component), component.context);
    }
}
