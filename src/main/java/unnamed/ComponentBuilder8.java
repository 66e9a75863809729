/*
 * Collects the inputs for a ComponentImpl and builds it only once both are present. setModule
 * supplies the dependencies, and contextProvider is a public field with no setter here, so it has
 * to be assigned directly before build.
 */
package unnamed;

public final class ComponentBuilder8 extends ComponentBuilder5 {
    public Observable2<ModuleContext> contextProvider;
    public ModuleDependencies dependencies;

    @Override // unnamed.ComponentBuilder5
    public final Object setModule(Object module) {
        ModuleDependencies moduleDependencies = (ModuleDependencies) module;
        // An explicit null check rejects null early; a non-null object of the wrong type already
        // fails on the cast above.
        if (moduleDependencies == null) {
            throw new NullPointerException();
        }
        this.dependencies = moduleDependencies;
        return this;
    }

    @Override // unnamed.ComponentBuilder5
    public final Object build() {
        // Both checks run before construction, so a missing input stops the build rather than
        // producing a half-wired component.
        Preconditions2.checkNotNull(this.dependencies, ModuleDependencies.class);
        Preconditions2.checkNotNull(this.contextProvider, Observable2.class);
        return new ComponentImpl(this.dependencies, this.contextProvider);
    }
}
