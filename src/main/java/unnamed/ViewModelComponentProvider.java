/*
 * Builds a ViewModelComponent from the module's session store and from a parent
 * StartButtonComponent obtained through the parent provider.
 */
package unnamed;

/**
 * A {@link Builder} implementation that creates {@link ViewModelComponent} instances.
 */
public final class ViewModelComponentProvider implements Builder {

    public final ViewComponent module;
    public final Observable2<UnitValue> configSource;

    public final
    Builder<StartButtonComponent>
        parentProvider;

    public ViewModelComponentProvider(
        ViewComponent module,
        Builder<StartButtonComponent> parentProvider,
        Observable2<UnitValue> configSource
    ) {
        this.module = module;
        this.parentProvider = parentProvider;
        this.configSource = configSource;
    }

    @Override
    public ViewModelComponent build() {
        // Each build call asks the module for a session store and the parent provider for a parent
        // component, then passes the parent's data source and its shared module as an observable.
        SessionStore sessionStore = module.sessionStore();
        StartButtonComponent parent = parentProvider.build();
        EventRelayComponent eventRelay = parent.provideDataSource();
        return new ViewModelComponent(
            this,
            parent.getSharedModule().toObservable(),
            sessionStore,
            eventRelay
        );
    }
}
