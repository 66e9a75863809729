/*
 * Fluent builder that collects the six dependencies of an ExplorerComponent. Each setter rejects
 * null and returns the builder for chaining. build passes the fields to the component's
 * constructor.
 */
package unnamed;

import android.view.ViewGroup;
import com.belrorix.camerakit.internal.*;

public final class ExplorerComponentBuilder extends ViewStubBinder {
    public ParentComponent component;
    public FeatureFlags3 config;
    public Observable2<ViewFactory> factory;
    public Boolean lensesCarouselEnabled;
    public Observable2<ViewGroup> root;
    public RequestHandler2 style;
    
    @Override
    public final ViewStubBinder withConfig(final FeatureFlags3 config) {
        if (config == null) {
            // throw null raises a NullPointerException at once, so a null never reaches the field.
            throw null;
        }
        this.config = config;
        return this;
    }
    
    @Override
    public final ViewStubBinder withFactory(final Observable2 factory) {
        if (factory == null) {
            throw null;
        }
        this.factory = factory;
        return this;
    }
    
    @Override
    public final Object build() {
        // Each required field goes through checkBuilderRequirement with its expected type, one
        // after another, before the component is constructed.
        Preconditions2.checkBuilderRequirement(this.component, ParentComponent.class);
        Preconditions2.checkBuilderRequirement(this.config, FeatureFlags3.class);
        Preconditions2.checkBuilderRequirement(this.lensesCarouselEnabled, Boolean.class);
        Preconditions2.checkBuilderRequirement(this.root, Observable2.class);
        Preconditions2.checkBuilderRequirement(this.factory, Observable2.class);
        Preconditions2.checkBuilderRequirement(this.style, RequestHandler2.class);
        return new ExplorerComponent(this.component, this.config, this.lensesCarouselEnabled, this.root, this.factory, this.style);
    }
    
    @Override
    public final ViewStubBinder withStyle(final RequestHandler2 style) {
        if (style == null) {
            throw null;
        }
        this.style = style;
        return this;
    }
    
    @Override
    public final Object setComponent(final Object o) {
        // The cast runs before the null check, so a non-ParentComponent argument fails with
        // ClassCastException rather than NullPointerException.
        final ParentComponent component = (ParentComponent)o;
        if (component == null) {
            throw null;
        }
        this.component = component;
        return this;
    }
}
