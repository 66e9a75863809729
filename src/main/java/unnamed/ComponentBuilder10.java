/*
 * Collects a module and a frame source and builds a LazyComponentHolder2 from them.
 * Checks.checkBuilderRequirement is run on each of the two before construction.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentBuilder10 extends ComponentBuilderBase {
    public Module3 module;
    public Observable2<LensProvider> frameSource;

    @Override
    public final Object setModule(Object obj) {
        Module3 module = (Module3) obj;
        if (module == null) {
            // Throwing null raises a NullPointerException for a null module.
            throw null;
        }
        this.module = module;
        return this;
    }

    @Override
    public final Object build() {
        Checks.checkBuilderRequirement(this.module, Module3.class);
        Checks.checkBuilderRequirement(this.frameSource, Observable2.class);
        return new LazyComponentHolder2(this.module, this.frameSource);
    }
}
