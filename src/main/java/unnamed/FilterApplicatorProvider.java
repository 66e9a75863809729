/*
 * Lazily builds the default filter applicator on top of a Store tied to the component lifecycle.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FilterApplicatorProvider extends AbstractLambda implements ResultSupplier {
    public final EffectZoneManager this$0;

    public FilterApplicatorProvider(EffectZoneManager effectZoneManager) {
        super(0);
        this.this$0 = effectZoneManager;
    }

    @Override
    public final Object invoke() {
        ComponentGraph lifecycle = this.this$0.lifecycle;
        EmptyItems items = EmptyItems.INSTANCE;
        // The Store starts with EmptyItems and is labelled with a name string; this provider
        // object is passed in alongside.
        Store result = new Store(lifecycle, "DefaultFilterApplicator#applyFilters", items, this);
        new StringBuilder("Created: ").append(result);
        return new DefaultFilterApplicator(result, this);
    }
}
