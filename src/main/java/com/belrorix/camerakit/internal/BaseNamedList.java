/*
 * Abstract base that exposes a list of items and the runtime subclass's simple name.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public abstract class BaseNamedList {

  public final String className = getClass().getSimpleName();

  public BaseNamedList() {}

  public BaseNamedList(int ignored) {
    this();
  }

  public abstract List getItems();
}
