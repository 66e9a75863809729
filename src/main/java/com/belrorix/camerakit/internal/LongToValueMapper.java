/*
 * Function that ignores its Long input and returns source.get() at call time, turning each tick
 * into a fresh value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LongToValueMapper implements Function {
  public final OperationListener source;

  public LongToValueMapper(OperationListener source) {
    this.source = source;
  }

  @Override
  public Object apply(Object it) {
    Long tick = (Long) it;
    return this.source.get();
  }
}
