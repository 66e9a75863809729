package unnamed;

public final class BindingModule implements Component {
    public final ModuleComponent moduleComponent;
    public final zk6 lifecycleProvider;
    public final TimeoutEventSource dataProvider;

    @Override
    public final Disposable subscribe() {
        zl6 composite = new zl6();
        composite.c(this.lifecycleProvider.n());
        composite.c(this.moduleComponent.inputs.e(InputToEventMapper.INSTANCE).e(this.dataProvider.events));
        composite.c(this.dataProvider.getObservable().b(TimeoutEvent.class).e(EventToOutputMapper.INSTANCE).e(this.moduleComponent.outputs.asConsumer()));
        return composite;
    }

    @Override
    public final zk6<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    public BindingModule(ModuleComponent moduleComponent, zk6 lifecycleProvider, TimeoutEventSource dataProvider) {
        this.moduleComponent = moduleComponent;
        this.lifecycleProvider = lifecycleProvider;
        this.dataProvider = dataProvider;
    }
}
