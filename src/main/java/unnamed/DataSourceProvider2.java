/*
 * A supplier that captures eight inputs at construction and builds a LensRequest on each call to
 * invoke. The request builder is created from the context and fed each input in turn, with
 * dependencyB and dependencyC merged into a single stream. Each call builds a new builder chain
 * from the same stored inputs.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DataSourceProvider2 extends AbstractLambda implements ResultSupplier {
    public final AbstractCombinedSource context;
    public final Observable2 dependencyA;
    public final Observable2 dependencyB;
    public final Observable2 dependencyC;
    public final Observable2 dependencyD;
    public final FeatureFlags2 settings;
    public final AnalyticsLogger config;
    public final boolean enabled;

    /**
     * The parameter order differs from the field order: enabled comes before dependencyD and
     * config, so call sites must follow this signature.
     */
    public DataSourceProvider2(AbstractCombinedSource context, Observable2 dependencyA, Observable2 dependencyB, Observable2 dependencyC, FeatureFlags2 settings, boolean enabled, Observable2 dependencyD, AnalyticsLogger config) {
        super(0);
        this.context = context;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.dependencyC = dependencyC;
        this.settings = settings;
        this.enabled = enabled;
        this.dependencyD = dependencyD;
        this.config = config;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        AbstractCombinedSource context = this.context;
        RequestBuilderFactory factory = RequestBuilderFactories.DEFAULT;
        // The calls are chained, each returning the builder. Merging B and C sends both streams
        // into a single dependencyBC input, and dependencyA is first passed through
        // ObservableAdapters.adapt.
        RequestBuilder request = RequestBuilderFactory.create(context).dependencyA(ObservableAdapters.adapt(this.dependencyA)).dependencyBC(Observable2.merge(this.dependencyB, this.dependencyC)).settings(this.settings).enabled(this.enabled).dependencyD(this.dependencyD).config(this.config);
        // The same context goes both to the builder and to the LensRequest.
        return new LensRequest(context, request);
    }
}
