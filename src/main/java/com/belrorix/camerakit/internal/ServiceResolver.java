/*
 * Deferred lookup of AbstractPresenter from a ServiceContainer's registry. Each invoke runs a new
 * query and nothing is cached.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceResolver extends Lambda implements Function0 {

    public final ServiceContainer serviceContainer;

    @Override
    public final Object invoke() {
        // A new ServiceQuery is built on every call, and the registry result is then looked up by
        // the AbstractPresenter class.
        return this.serviceContainer.registry.find(new ServiceQuery()).get(AbstractPresenter.class);
    }

    public ServiceResolver(ServiceContainer container) {
        super(0);
        this.serviceContainer = container;
    }
}
