/*
 * Builds the view component for the given dependencies with fixed defaults. enabled is a wrapped
 * false, cache and factory are wrapped empty observables, and style and component use their
 * singleton instances.
 */
package unnamed;

public final class ServiceFactory {
    public static final ViewStubBinder createComponent(ExplorerDependencies dependency) {
        ComponentFactory factory = ExplorerComponent.builder();
        // The dependency is stored on the factory and also passed to createBuilder.
        factory.dependency = dependency;
        ExplorerComponentBuilder builder = (ExplorerComponentBuilder) factory.createBuilder(dependency);
        builder.enabled = Preconditions2.wrap(Boolean.FALSE);
        Observable2 cache = Preconditions2.wrap(EmptyObservable2.EMPTY);
        if (cache == null) {
            throw null;
        }
        builder.cache = cache;
        return builder.withStyle(DefaultStyle.INSTANCE)
                .withFactory(Preconditions2.wrap(EmptyObservable2.EMPTY))
                .setComponent(FeatureFlags2.INSTANCE);
    }
}
