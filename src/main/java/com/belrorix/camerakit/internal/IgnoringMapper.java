/*
 * Maps any argument, null included, to IgnoredValue.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class IgnoringMapper implements SingleParamFunction {
  @Override
  public final Object a(Object ignored) {
    return IgnoredValue.INSTANCE;
  }
}
