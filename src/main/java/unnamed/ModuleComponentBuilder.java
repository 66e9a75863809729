/*
 * Builder for LazyBindings that needs a ComponentModule and a provider observable; build checks
 * that each is set and then passes both to LazyBindings.
 */
package unnamed;

public final class ModuleComponentBuilder extends LensGroupState {
    
    public Observable2<LensStateObservable> provider;
    
    public ComponentModule module;
    
    public ModuleComponentBuilder() {
    }

    @Override
    public final Object setModule(Object o) {
        ComponentModule module = (ComponentModule) o;
        // A null module is rejected when it is set, rather than later in build.
        if (module == null) {
            throw new NullPointerException();
        }
        this.module = module;
        // Returns the builder itself so calls can be chained.
        return this;
    }
    
    @Override
    public final Object build() {
        // Both requirements are checked before construction, so a missing one fails here and not
        // inside LazyBindings.
        Preconditions2.checkBuilderRequirement(module, ComponentModule.class);
        Preconditions2.checkBuilderRequirement(provider, Observable2.class);
        return new LazyBindings(module, provider);
    }
}
