/*
 * Builder that collects a module and two observables, then creates a ComponentProvider3 after
 * checking each of the three fields.
 */
package unnamed;

public final class ComponentBuilder extends SettingsBuilder {
    public ComponentModule module;
    public Observable2<ResultConsumer4> stateSingle;
    public Observable2<Rectangle> configSingle;

    @Override
    public final SettingsBuilder withParams(Observable2 observable) {
        if (observable == null) {
            // throw null raises a NullPointerException, rejecting a null argument.
            throw null;
        }
        configSingle = observable;
        return this;
    }

    @Override
    public final Object setModule(Object o) {
        ComponentModule module = (ComponentModule) o;
        if (module == null) {
            throw null;
        }
        this.module = module;
        return this;
    }

    @Override
    public final Object build() {
        // stateSingle has no setter here and can only be assigned through its public field, so set
        // it before calling build.
        Preconditions.checkSet(module, ComponentModule.class);
        Preconditions.checkSet(stateSingle, Observable2.class);
        Preconditions.checkSet(configSingle, Observable2.class);
        return new ComponentProvider3(module, stateSingle, configSingle);
    }
}
