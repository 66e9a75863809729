/*
 * Function that turns an OperationListener into a stream built from the stored period, unit and a
 * scheduler taken from dependencies. Each value in that stream is mapped through a
 * LongToValueMapper bound to the listener.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class TimerMapper implements IoThrowingFunction {
  public final long timeoutMs;
  public final TimeUnit unit;
  public final SessionImpl dependencies;

  public TimerMapper(long timeoutMs, TimeUnit unit, SessionImpl dependencies) {
    this.timeoutMs = timeoutMs;
    this.unit = unit;
    this.dependencies = dependencies;
  }

  @Override
  public final Object apply(Object input) {
    // Throws ClassCastException if the input is not an OperationListener.
    OperationListener listener = (OperationListener)input;
    // The same stored value is passed as both of the first two arguments.
    long period = this.timeoutMs;
    return Observable2.a(period, period, this.unit, this.dependencies.c.a())
            .n(new LongToValueMapper(listener));
  }
}
