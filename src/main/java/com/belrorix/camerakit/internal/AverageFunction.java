/*
 * Function that ignores its event apart from a cast to Long and returns whatever the held
 * listener's get() yields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AverageFunction implements IoThrowingFunction {
  public final OperationListener caller;

  public AverageFunction(OperationListener caller) {
    this.caller = caller;
  }

  @Override
  public final Object apply(Object event) {
    // A non-Long event fails here with ClassCastException before get() is reached.
    Long tick = (Long) event;
    return this.caller.get();
  }
}
