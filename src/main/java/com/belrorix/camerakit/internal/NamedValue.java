/*
 * Abstract character matcher with a required name: the constructor rejects a null name through
 * Preconditions2.checkNotNull, toString returns that name, and subclasses decide matches(char).
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class NamedValue extends AbstractValue {

  public final String name;

  public NamedValue(String name) {
    this.name = Preconditions2.checkNotNull(name);
  }

  public abstract boolean matches(char c);

  @Override
  public final String toString() {
    return name;
  }
}
