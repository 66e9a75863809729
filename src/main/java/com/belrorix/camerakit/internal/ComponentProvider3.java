/*
 * Supplies an InjectedComponent from the registry, choosing the source by the request's shared
 * flag. Shared requests take the value from the supplier registered for InjectedComponent. Other
 * requests have it built by the registered factory from the request. A missing supplier or
 * factory, or a null result, raises IllegalArgumentException, and so does a result of any other
 * type.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ComponentProvider3 extends AbstractFunction implements Supplier {
    public final ComponentRegistry registry;
    public final LensCore2 request;

    @Override
    public final Object provide() {
        ComponentRegistry registry = this.registry;
        LensCore2 request = this.request;
        Object component;
        if (request.shared) {
            Supplier supplier = (Supplier) registry.providers.get(InjectedComponent.class);
            if (supplier != null) {
                component = supplier.provide();
            } else {
                component = null;
            }
        } else {
            ComponentFactory factory = (ComponentFactory) registry.factories.get(InjectedComponent.class);
            if (factory != null) {
                component = factory.create(request);
            } else {
                component = null;
            }
        }
        if (component == null) {
            throw new IllegalArgumentException(Preconditions3.stringPlus(InjectedComponent.class, "No factory defined to create component for: "));
        }
        // The type check covers a registry entry keyed to InjectedComponent that produces some
        // other type; instead of failing later with a ClassCastException, it reports both types in
        // the message.
        if (component instanceof InjectedComponent) {
            return (InjectedComponent) component;
        }
        throw new IllegalArgumentException(MessageFormatter.finish(component, MessageBuilder.start("Component type mismatch. Expected [", InjectedComponent.class, "] but was ["), ']'));
    }

    public ComponentProvider3(ComponentRegistry registry, LensCore2 request) {
        super(0);
        this.registry = registry;
        this.request = request;
    }
}
