/*
 * Builder that collects a lens config, two observable sources and an id, then creates a
 * ComponentImpl3 from them.
 */
package unnamed;

public final class FeatureBuilder extends ConfigBuilder3 {
    public LensConfig config;
    public Observable2<LensComponent> components;
    public Observable2<Rectangle> bounds;
    public Long id;

    @Override
    public final Object withConfig(Object o) {
        LensConfig lensConfig = (LensConfig) o;
        if (lensConfig != null) {
            this.config = lensConfig;
            return this;
        }
        // throw null raises a NullPointerException, so a null config is rejected at once rather
        // than later in build.
        throw null;
    }

    @Override
    public final ConfigBuilder3 withSource(Observable2 observable2) {
        if (observable2 != null) {
            this.bounds = observable2;
            return this;
        }
        throw null;
    }

    @Override
    public final Object build() {
        // Each required value is checked before construction, so build fails if any of the four
        // was never set.
        Preconditions2.checkNotNull(this.config, LensConfig.class);
        Preconditions2.checkNotNull(this.components, Observable2.class);
        Preconditions2.checkNotNull(this.bounds, Observable2.class);
        Preconditions2.checkNotNull(this.id, Long.class);
        return new ComponentImpl3(this.config, this.components, this.bounds, this.id);
    }
}
