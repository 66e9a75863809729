package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentBuilder6 extends AbstractConfigBuilder {
    public Boolean enabled;
    public zk6<LensRepository3> analytics;
    public zk6<StateSource2> lensSource;
    public zk6<Rectangle> sessionSource;
    public TimeConverter settings2;
    public zk6<Double> scheduler;
    public ResultProvider2 clock;
    public ItemLoader2 config;
    public ComponentHolder2 module;

    @Override
    public final AbstractConfigBuilder setFormat(ItemLoader2 set) {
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
    public final AbstractConfigBuilder setDataProvider(zk6 observable) {
        if (observable != null) {
            this.sessionSource = observable;
            return this;
        }
        throw null;
    }

    @Override
    public final AbstractConfigBuilder setEnabled(boolean z) {
        this.enabled = ir4.a(Boolean.valueOf(z));
        return this;
    }

    @Override
    public final AbstractConfigBuilder setVolume(zk6 observable) {
        if (observable != null) {
            this.scheduler = observable;
            return this;
        }
        throw null;
    }

    @Override
    public final Object build() {
        ir4.a(this.scheduler, zk6.class);
        ir4.a(this.clock, ResultProvider2.class);
        ir4.a(this.config, ItemLoader2.class);
        ir4.a(this.lensSource, zk6.class);
        ir4.a(this.sessionSource, zk6.class);
        ir4.a(this.settings2, TimeConverter.class);
        ir4.a(this.enabled, Boolean.class);
        ir4.a(this.analytics, zk6.class);
        ir4.a(this.module, ComponentHolder2.class);
        return new ComponentModule(this.module, this.scheduler, this.clock, this.config, this.lensSource, this.sessionSource, this.settings2, this.enabled, this.analytics);
    }
}
