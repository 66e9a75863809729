/*
 * Collects a core module and an event sink and builds a provider from them. setModule rejects null
 * and returns the builder for chaining, while sink has no setter here and is assigned through its
 * public field. build checks both values with Preconditions2 before constructing the provider, so
 * both must be set first.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ModuleBuilder extends FeatureState {
    public CoreModule module;
    public Observable2<CoreModuleEvent> sink;

    @Override
    public final Object setModule(Object obj) {
        CoreModule module = (CoreModule) obj;
        if (module == null) {
            // throw null raises a NullPointerException.
            throw null;
        }
        this.module = module;
        return this;
    }

    @Override
    public final Object build() {
        Class<CoreModule> cls = CoreModule.class;
        Preconditions2.checkNotNull(this.module, cls);
        Preconditions2.checkNotNull(this.sink, Observable2.class);
        return new CoreModuleProvider(this.module, this.sink);
    }
}
