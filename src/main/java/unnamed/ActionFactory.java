/*
 * Builds a Builder2 on demand from a freshly built InfoCardButtonComponentImpl. Each build call
 * asks dependencyProvider for a component, takes its scanner and the first-or-null view of its
 * state stream, and hands both to Builder2 along with this factory.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ActionFactory implements Builder {
    public final Builder<InfoCardButtonComponentImpl> dependencyProvider;
    public final LensSource3 config;
    public final ValueCallback factory;

    public ActionFactory(Builder<InfoCardButtonComponentImpl> dependencyProvider, LensSource3 config, ValueCallback factory) {
        this.dependencyProvider = dependencyProvider;
        this.config = config;
        this.factory = factory;
    }

    @Override
    public final Object build() {
        InfoCardButtonComponentImpl builder = this.dependencyProvider.build();
        DataTransformer scanner = builder.provideScanner();
        Observable2 first = builder.observeState().firstOrNull();
        // Passing this gives Builder2 access to config and factory, which build itself never
        // reads.
        return new Builder2(this, first, scanner);
    }
}
