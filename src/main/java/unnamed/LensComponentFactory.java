/*
 * Wraps another ItemFetcher. Its outputs are taken once at construction and returned unchanged.
 * The results stream comes from a lazy holder built from a SourceListFactory given this instance.
 * The ranking, support status, tracer and clock streams are stored for that factory and for the
 * static accessors.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensComponentFactory implements ItemFetcher {

  public final ItemFetcher fetcher;
  public final Observable2<ComponentProvider>  componentProvider;
  public final Tracer tracer;
  public final Observable2<PerformanceClass>  performanceRanker;
  public final Observable2<Double>  fpsRanker;
  public final Observable2<SupportStatus>  supportStatus;
  public final TimeConverter clock;
  public final MediaComponent component;
  public final ValueProvider lazyResult;
  public final ValueConsumer2<AbstractCallbackBase> outputs;

  public LensComponentFactory(
      ItemFetcher fetcher,
      Observable2<ComponentProvider> componentProvider,
      Tracer tracer,
      Observable2<PerformanceClass> performanceRanker,
      Observable2<Double> fpsRanker,
      Observable2<SupportStatus> supportStatus,
      TimeConverter clock,
      MediaComponent appComponent) {

    this.fetcher = fetcher;
    this.componentProvider = componentProvider;
    this.tracer = tracer;
    this.performanceRanker = performanceRanker;
    this.fpsRanker = fpsRanker;
    this.supportStatus = supportStatus;
    this.clock = clock;
    this.component = appComponent;
    // Reads the outputs only once here, so a later change in what the wrapped fetcher returns is
    // not seen.
    this.outputs = fetcher.getOutputs();
    this.lazyResult = Preconditions2.lazy(new SourceListFactory(this));
  }

  @Override
  public final ValueConsumer2<AbstractCallbackBase> getOutputs() {
    return this.outputs;
  }

  @Override
  public final Observable2<ValueSupplier> getResults() {
    return (Observable2)this.lazyResult.getValue();
  }

  public static final TimeConverter getClock(final LensComponentFactory factory) {
    return factory.clock;
  }

  public static final Tracer getScheduler(final LensComponentFactory factory) {
    return factory.tracer;
  }
}
