/*
 * Mutable holder for a result callback, a raw list of items and a scheduler target; it has no
 * behaviour of its own.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class RequestHolder {
  public ConfigResult callback;
  public List items;
  public SchedulerHandle target;
}
