package unnamed;

/** Takes the carousel's analytics events (the handler that the carousel's references are bound to). */
public interface CarouselConfig extends com.belrorix.camerakit.internal.AnalyticsEventHandler {
}
