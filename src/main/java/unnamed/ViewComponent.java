package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

/**
 * The view component of a feature, as {@link ViewBuilder} builds it: the component it hangs from,
 * the providers of its container, views, placeholder, dismissal and visibility, whether it is
 * enabled, its dependencies and where its events go.
 */
public final class ViewComponent {
    public final ParentComponent parent;
    public final Observable2<ViewGroup> containerProvider;
    public final Boolean enabled;
    public final Observable2<View> viewProvider;
    public final Observable2<ViewStub> viewStubProvider;
    public final Observable2<View> placeholderProvider;
    public final Observable2<UnitValue> dismissProvider;
    public final Observable2<Boolean> visibilityProvider;
    public final Dependencies dependencies;
    public final ValueConsumer2<SourceProvider> eventsProvider;

    public ViewComponent(ParentComponent component, Observable2<ViewGroup> containerProvider, Boolean enabled,
            Observable2<View> viewProvider, Observable2<ViewStub> viewStubProvider, Observable2<View> placeholderProvider,
            Observable2<UnitValue> dismissProvider, Observable2<Boolean> visibilityProvider, Dependencies dependencies,
            ValueConsumer2<SourceProvider> eventsProvider) {
        this.parent = component;
        this.containerProvider = containerProvider;
        this.enabled = enabled;
        this.viewProvider = viewProvider;
        this.viewStubProvider = viewStubProvider;
        this.placeholderProvider = placeholderProvider;
        this.dismissProvider = dismissProvider;
        this.visibilityProvider = visibilityProvider;
        this.dependencies = dependencies;
        this.eventsProvider = eventsProvider;
    }
}
