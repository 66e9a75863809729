/*
 * Keeps the configuration, resolver, scheduler, enabled flag and analytics handler passed in, and
 * builds three stream suppliers at construction. Each supplier is a StreamFactory2 given this
 * holder through self and its own index: 2 for primary, 1 for secondary and 0 for tertiary.
 */
package com.belrorix.camerakit.internal;

public final class CarouselStreamHolder extends ProviderDelegate {
    public final Boolean enabled;
    public final CarouselConfig2 sourceConfig;
    public Supplier3 primaryStream = null;
    public Supplier3 secondaryStream = null;
    public Supplier3 tertiaryStream = null;
    public final CarouselResolver resolver;
    public final ScheduleProvider scheduler;
    public final CarouselStreamHolder self = this;
    public final AnalyticsEventHandler store;

    public CarouselStreamHolder(CarouselConfig2 sourceConfig, CarouselResolver resolver, ScheduleProvider scheduler, Boolean enabled, AnalyticsEventHandler store) {
        this.sourceConfig = sourceConfig;
        this.enabled = enabled;
        this.resolver = resolver;
        this.store = store;
        this.scheduler = scheduler;
        // Runs only after every field is assigned, so factories that receive self find a fully set
        // holder.
        initStreams();
    }

    public final void initStreams() {
        // each stream factory is wrapped in Has unless it already is one
        Supplier3 primary = new StreamFactory2(this.self, 2);
        Object uninitialized = Has.UNINITIALIZED;
        this.primaryStream = !(primary instanceof Has) ? new Has(primary) : primary;
        Supplier3 secondary = new StreamFactory2(this.self, 1);
        this.secondaryStream = !(secondary instanceof Has) ? new Has(secondary) : secondary;
        Supplier3 tertiary = new StreamFactory2(this.self, 0);
        this.tertiaryStream = !(tertiary instanceof Has) ? new Has(tertiary) : tertiary;
    }
}
