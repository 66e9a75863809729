/*
 * Resolves a ViewStateSource from a component registry on each get(): a parameterless request
 * calls the supplier registered for that type, while any other request has the registered factory
 * build it from the request. No registration, a null result or a result of another type throws
 * IllegalArgumentException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ViewStateSourceResolver extends AbstractFunction implements Supplier3 {
    public final ComponentRegistry registry;
    public final ComponentRequest request;

    public ViewStateSourceResolver(ComponentRegistry registry, ComponentRequest request) {
        super(0);
        this.registry = registry;
        this.request = request;
    }

    @Override
    public final Object get() {
        Object component;
        // The flag picks which registry map is read; only the factory path receives the request.
        if (this.request.parameterless) {
            Supplier supplier = (Supplier) this.registry.suppliers.get(ViewStateSource.class);
            if (supplier != null) {
                component = supplier.get();
            } else {
                component = null;
            }
        } else {
            ComponentFactory factory = (ComponentFactory) this.registry.factories.get(ViewStateSource.class);
            if (factory != null) {
                component = factory.create(this.request);
            } else {
                component = null;
            }
        }
        if (component == null) {
            throw new IllegalArgumentException(Checks.withPrefix(ViewStateSource.class, "No factory defined to create component for: "));
        }
        // Checked before the cast so that a wrong registration fails with a message naming the
        // expected type instead of a ClassCastException.
        if (!(component instanceof ViewStateSource)) {
            throw new IllegalArgumentException(MessageSuffix.append(component,
                    MessageBuilder.start("Component type mismatch. Expected [", ViewStateSource.class, "] but was ["), ']'));
        }
        return (ViewStateSource) component;
    }
}
