/*
 * Builder that collects the ten dependencies of a view component through setters and then creates
 * a ViewComponent from them. Each setter stores its argument and returns the builder for chaining.
 * Setters that take objects throw NullPointerException at once on null. Setters may be called in
 * any order, but build checks that all ten values are set, so every setter must run before build.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public final class ViewBuilder extends ViewBuilderBase {
    public ParentComponent component;
    public Observable2<ViewGroup> containerProvider;
    public Observable2<UnitValue> dismissProvider;
    public Observable2<View> viewProvider;
    public Observable2<ViewStub> viewStubProvider;
    public ValueConsumer2<SourceProvider> eventsProvider;
    public Observable2<View> placeholderProvider;
    /**
     * Boxed so that an unset value stays null and build can detect it.
     */
    public Boolean enabled;
    public Dependencies dependencies;
    public Observable2<Boolean> visibilityProvider;

    @Override
    public final Object setComponent(Object o) {
        ParentComponent component = (ParentComponent) o;
        if (component == null) {
            // throw null raises NullPointerException, so the failure shows up at the setter
            // instead of later in build.
            throw null;
        }
        this.component = component;
        // Returns Object, unlike the other setters, but it is still this builder.
        return this;
    }

    @Override // unnamed.ViewBuilderBase
    public final ViewBuilderBase setContainerProvider(Observable2 containerProvider) {
        if (containerProvider == null) {
            // Rejecting null here keeps a null from reaching the field, where build would
            // otherwise report it as unset.
            throw null;
        }
        this.containerProvider = containerProvider;
        return this;
    }

    @Override // unnamed.ViewBuilderBase
    public final ViewBuilderBase setEnabled(boolean enabled) {
        // Boxing a primitive never yields null, so this check cannot fail here.
        this.enabled = Preconditions2.checkNotNull(Boolean.valueOf(enabled));
        return this;
    }

    @Override // unnamed.ViewBuilderBase
    public final ViewBuilderBase setViewProvider(Observable2 viewProvider) {
        if (viewProvider == null) {
            throw null;
        }
        this.viewProvider = viewProvider;
        return this;
    }

    @Override // unnamed.ViewBuilderBase
    public final ViewBuilderBase setViewStubProvider(Observable2 viewStubProvider) {
        if (viewStubProvider == null) {
            throw null;
        }
        this.viewStubProvider = viewStubProvider;
        return this;
    }

    @Override // unnamed.ViewBuilderBase
    public final ViewBuilderBase setPlaceholderProvider(Observable2 placeholderProvider) {
        if (placeholderProvider == null) {
            throw null;
        }
        this.placeholderProvider = placeholderProvider;
        return this;
    }

    @Override // unnamed.ViewBuilderBase
    public final ViewBuilderBase setDismissProvider(Observable2 dismissProvider) {
        if (dismissProvider == null) {
            throw null;
        }
        this.dismissProvider = dismissProvider;
        return this;
    }

    @Override // unnamed.ViewBuilderBase
    public final ViewBuilderBase setVisibilityProvider(Observable2 visibilityProvider) {
        if (visibilityProvider == null) {
            throw null;
        }
        this.visibilityProvider = visibilityProvider;
        return this;
    }

    @Override // unnamed.ViewBuilderBase
    public final ViewBuilderBase setDependencies(Dependencies dependencies) {
        if (dependencies == null) {
            throw null;
        }
        this.dependencies = dependencies;
        return this;
    }

    @Override // unnamed.ViewBuilderBase
    public final ViewBuilderBase setEventsProvider(ValueConsumer2 eventsProvider) {
        if (eventsProvider == null) {
            throw null;
        }
        this.eventsProvider = eventsProvider;
        return this;
    }

    /**
     * Can be called more than once; each call reads the current fields and creates a new
     * ViewComponent.
     */
    @Override // unnamed.ViewBuilderBase
    public final Object build() {
        // Every value is checked before construction, so an unset dependency fails here and no
        // ViewComponent is created.
        Preconditions2.checkNotNull(this.component, ParentComponent.class);
        Preconditions2.checkNotNull(this.containerProvider, Observable2.class);
        Preconditions2.checkNotNull(this.enabled, Boolean.class);
        Preconditions2.checkNotNull(this.viewProvider, Observable2.class);
        Preconditions2.checkNotNull(this.viewStubProvider, Observable2.class);
        Preconditions2.checkNotNull(this.placeholderProvider, Observable2.class);
        Preconditions2.checkNotNull(this.dismissProvider, Observable2.class);
        Preconditions2.checkNotNull(this.visibilityProvider, Observable2.class);
        Preconditions2.checkNotNull(this.dependencies, Dependencies.class);
        Preconditions2.checkNotNull(this.eventsProvider, ValueConsumer2.class);
        // The argument order differs from the field declaration order and must match
        // ViewComponent's constructor: enabled is third and eventsProvider is last.
        return new ViewComponent(this.component, this.containerProvider, this.enabled, this.viewProvider, this.viewStubProvider, this.placeholderProvider, this.dismissProvider, this.visibilityProvider, this.dependencies, this.eventsProvider);
    }
}
