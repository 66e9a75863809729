/*
 * One-argument function that captures a context, media component, analytics handle and carousel
 * config, and builds a HwAcceleratorsActivationManager from them.
 */
package unnamed;

public final class CreateViewFunction extends AbstractLambda implements ResultFunction {
    public final MediaComponent appModule;
    public final AnalyticsHandle analytics;
    public final CarouselConfig carouselConfig;
    public final ActivationContext context;

    public CreateViewFunction(MediaComponent appModule, AnalyticsHandle analytics, CarouselConfig carouselConfig, ActivationContext context) {
        super(1);
        this.appModule = appModule;
        this.analytics = analytics;
        this.carouselConfig = carouselConfig;
        this.context = context;
    }

    @Override
    public final Object apply(Object o) {
        // The argument is ignored; each call creates a new manager with a fresh
        // DeviceCapabilities.
        return new HwAcceleratorsActivationManager(this.context, this.appModule, this.analytics, new DeviceCapabilities(), this.carouselConfig);
    }
}
