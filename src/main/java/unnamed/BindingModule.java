/*
 * Connects a module component to a timeout event source for the life of one subscription. Module
 * inputs pass through InputToEventMapper into the source's events. Timeout events coming back pass
 * through EventToOutputMapper into the module's outputs. The lifecycle subscription and both
 * pipelines share one composite, so a single dispose ends all three.
 */
package unnamed;

public final class BindingModule implements Component {
    public final ModuleComponent moduleComponent;
    public final BridgedObservable lifecycleProvider;
    public final TimeoutEventSource dataProvider;

    @Override
    public final Disposable subscribe() {
        DisposableCollection composite = new DisposableCollection();
        composite.c(this.lifecycleProvider.n());
        composite.c(this.moduleComponent.inputs.e(InputToEventMapper.INSTANCE).e(this.dataProvider.events));
        composite.c(this.dataProvider.getObservable().b(TimeoutEvent.class).e(EventToOutputMapper.INSTANCE).e(this.moduleComponent.outputs.asConsumer()));
        return composite;
    }

    @Override
    public final BridgedObservable<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    public BindingModule(ModuleComponent moduleComponent, BridgedObservable lifecycleProvider, TimeoutEventSource dataProvider) {
        this.moduleComponent = moduleComponent;
        this.lifecycleProvider = lifecycleProvider;
        this.dataProvider = dataProvider;
    }
}
