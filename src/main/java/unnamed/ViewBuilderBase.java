package unnamed;

/**
 * Builds the view component of a feature: the component it hangs from, the providers of its container,
 * views, placeholder, dismissal and visibility, whether it is enabled, its dependencies and where its
 * events go. build() checks that everything was set.
 */
public abstract class ViewBuilderBase {
    public abstract Object setComponent(Object component);

    public abstract ViewBuilderBase setContainerProvider(Observable2 containerProvider);

    public abstract ViewBuilderBase setEnabled(boolean enabled);

    public abstract ViewBuilderBase setViewProvider(Observable2 viewProvider);

    public abstract ViewBuilderBase setViewStubProvider(Observable2 viewStubProvider);

    public abstract ViewBuilderBase setPlaceholderProvider(Observable2 placeholderProvider);

    public abstract ViewBuilderBase setDismissProvider(Observable2 dismissProvider);

    public abstract ViewBuilderBase setVisibilityProvider(Observable2 visibilityProvider);

    public abstract ViewBuilderBase setDependencies(Dependencies dependencies);

    public abstract ViewBuilderBase setEventsProvider(ValueConsumer2 eventsProvider);

    public abstract Object build();
}
