/*
 * Holds an observable, a settings consumer and a scheduler set. Each build call returns a new
 * BuiltServiceComponent constructed from this builder, so repeated builds give separate components
 * over the same three fields.
 */
package com.belrorix.camerakit.internal;

public final class ServiceBuilder implements Builder3 {

    public final ObservableBridge observable;
    public final ConsumerFunction settings;
    public final QualifiedSchedulers scheduler;

    public ServiceBuilder(ObservableBridge observable, ConsumerFunction settings, QualifiedSchedulers scheduler) {
        this.observable = observable;
        this.settings = settings;
        this.scheduler = scheduler;
    }

    @Override  // com.belrorix.camerakit.internal.Builder3
    public final Object build() {
        return new BuiltServiceComponent(this);
    }
}
