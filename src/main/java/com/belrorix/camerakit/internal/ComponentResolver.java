/*
 * Resolves a TouchDispatcher from a component registry on each getComponent call, through either a
 * registered supplier or a factory that is given the key. A missing source, a null result or an
 * object of another type all end in IllegalArgumentException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ComponentResolver extends AbstractFunction implements Supplier {
  
  public final ComponentRegistry registry;
  
  public final LensCore2 key;
  
  @Override
  public final Object getComponent() {
    ComponentRegistry registry = this.registry;
    LensCore2 key = this.key;
    Object component;
    // The key's useSupplier flag picks the source: either a supplier registered under
    // TouchDispatcher, or a factory invoked with the key itself.
    if (key.useSupplier) {
      Supplier supplier = (Supplier) registry.suppliers.get(TouchDispatcher.class);
      if (supplier != null) {
        component = supplier.getComponent();
      } else {
        component = null;
      }
    } else {
      Function12 factory = (Function12) registry.factories.get(TouchDispatcher.class);
      if (factory != null) {
        component = factory.invoke(key);
      } else {
        component = null;
      }
    }
    if (component == null) {
      throw new IllegalArgumentException(
              Preconditions3.prefixWith(TouchDispatcher.class, "No factory defined to create component for: "));
    }
    // This type check runs after the null check, so a null result is reported as a missing
    // factory, not as a type mismatch.
    if (!(component instanceof TouchDispatcher)) {
      throw new IllegalArgumentException(MessageEndings.finish(component,
              MessageBuilders.start("Component type mismatch. Expected [", TouchDispatcher.class, "] but was ["),
              ']'));
    }
    return (TouchDispatcher) component;
  }
  
  public ComponentResolver(ComponentRegistry registry, LensCore2 key) {
    super(0);
    this.registry = registry;
    this.key = key;
  }
}
