/*
 * Stateless ScheduleProvider singleton whose provide ignores the context and always returns the
 * shared EmptyStream instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConstantResolver implements ScheduleProvider {
  /**
   * Created once in the static block; the class holds no state, so one instance serves all
   * callers.
   */
  public static final ConstantResolver INSTANCE;

  @Override
  public final Observable2 provide(ContextBase contextBase) {
    return EmptyStream.INSTANCE;
  }

  static {
    ConstantResolver constantResolver = new ConstantResolver();
    INSTANCE = constantResolver;
  }
}
