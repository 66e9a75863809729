/*
 * Builder that collects nine dependencies and assembles them into a ComponentModule. Each setter
 * stores into a field whose name differs from the setter's: setFormat fills config, setSourceType
 * fills clock, setDataProvider fills sessionSource and setVolume fills scheduler. Setters return
 * this so calls can be chained before build().
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentBuilder6 extends AbstractConfigBuilder {
    public Boolean enabled;
    public BridgedObservable<LensRepository3> analytics;
    public BridgedObservable<StateSource2> lensSource;
    public BridgedObservable<Rectangle> sessionSource;
    public TimeConverter settings2;
    public BridgedObservable<Double> scheduler;
    public ResultProvider2 clock;
    public ItemLoader2 config;
    public ComponentHolder2 module;

    @Override
    public final AbstractConfigBuilder setFormat(ItemLoader2 set) {
        // A null argument reaches throw null, which raises a NullPointerException; the same guard
        // appears in every reference setter.
        if (set != null) {
            this.config = set;
            return this;
        }
        throw null;
    }

    @Override
    public final AbstractConfigBuilder setSourceType(ResultProvider2 set) {
        if (set != null) {
            this.clock = set;
            return this;
        }
        throw null;
    }

    @Override
    public final AbstractConfigBuilder setDataProvider(BridgedObservable observable) {
        if (observable != null) {
            this.sessionSource = observable;
            return this;
        }
        throw null;
    }

    @Override
    public final AbstractConfigBuilder setEnabled(boolean z) {
        // Boxes the flag and passes it through PreconditionShortcuts.a before storing it.
        this.enabled = PreconditionShortcuts.a(Boolean.valueOf(z));
        return this;
    }

    @Override
    public final AbstractConfigBuilder setVolume(BridgedObservable observable) {
        if (observable != null) {
            this.scheduler = observable;
            return this;
        }
        throw null;
    }

    @Override
    public final Object build() {
        // Every field, including lensSource, settings2, analytics and module, which none of these
        // setters fill, goes with its expected class to PreconditionShortcuts.a before
        // construction; the checks run in this order, scheduler first.
        PreconditionShortcuts.a(this.scheduler, BridgedObservable.class);
        PreconditionShortcuts.a(this.clock, ResultProvider2.class);
        PreconditionShortcuts.a(this.config, ItemLoader2.class);
        PreconditionShortcuts.a(this.lensSource, BridgedObservable.class);
        PreconditionShortcuts.a(this.sessionSource, BridgedObservable.class);
        PreconditionShortcuts.a(this.settings2, TimeConverter.class);
        PreconditionShortcuts.a(this.enabled, Boolean.class);
        PreconditionShortcuts.a(this.analytics, BridgedObservable.class);
        PreconditionShortcuts.a(this.module, ComponentHolder2.class);
        // Argument order differs from check order: module comes first, then scheduler, clock,
        // config, lensSource, sessionSource, settings2, enabled and analytics.
        return new ComponentModule(this.module, this.scheduler, this.clock, this.config, this.lensSource, this.sessionSource, this.settings2, this.enabled, this.analytics);
    }
}
