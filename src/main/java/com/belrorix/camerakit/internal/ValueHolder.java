/*
 * AtomicReference subclass with a separate plain value field. setValue writes that field, not the
 * atomic reference.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueHolder extends AtomicReference<Object> {
  public Object value;

  public ValueHolder() {
  }

  public ValueHolder(Object value) {
    setValue(value);
  }

  public final void setValue(Object value) {
    this.value = value;
  }
}
