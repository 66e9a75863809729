/*
 * Kotlin function reference that passes each AnalyticsEvent to the bound CarouselConfig's handle
 * method and returns UnitValue. The constructor supplies arity 1, the receiver, its class, the
 * name and the JVM signature.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HandleAnalyticsEventFunction extends FunctionReferenceImpl
    implements Action1<AnalyticsEvent, UnitValue> {

  public HandleAnalyticsEventFunction(CarouselConfig carouselConfig) {
    super(1, carouselConfig, CarouselConfig.class, "handle",
        "handle(Lcom/belrorix/lenses/analytics/AnalyticsEvent;)V", 0);
  }

  @Override
  public final UnitValue invoke(AnalyticsEvent analyticsEvent) {
    ((CarouselConfig) this.receiver).handle(analyticsEvent);
    return UnitValue.INSTANCE;
  }
}
