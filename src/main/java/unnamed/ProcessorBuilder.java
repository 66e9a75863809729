/*
 * Builds a MetricsGraphModule from a freshly built ComponentProvider5 and the CameraStateSource
 * that provider supplies.
 */
package unnamed;

public final class ProcessorBuilder implements Builder {

    public final LensSource3 context;

    public final Builder<ComponentProvider5> delegate;


    public ProcessorBuilder(LensSource3 lensSource3, Builder<ComponentProvider5> builder) {
        this.context = lensSource3;
        this.delegate = builder;
    }

    @Override
    public final Object build() {
        // Each build call asks the delegate for a new provider, so separate builds do not share
        // one.
        ComponentProvider5 provider = this.delegate.build();
      
        CameraStateSource dependency = provider.getDependency();

        return new MetricsGraphModule(this, provider, dependency);
    }
}
