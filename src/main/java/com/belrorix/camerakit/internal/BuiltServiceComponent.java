package com.belrorix.camerakit.internal;

/** The service component that {@link ServiceBuilder} builds, from what was set on the builder. */
public final class BuiltServiceComponent implements ServiceComponent {
    public final ObservableBridge observable;
    public final ConsumerFunction settings;
    public final QualifiedSchedulers scheduler;

    public BuiltServiceComponent(ServiceBuilder builder) {
        this.observable = builder.observable;
        this.settings = builder.settings;
        this.scheduler = builder.scheduler;
    }
}
