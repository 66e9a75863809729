package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LongToValueMapper implements Function {
  public final Listener source;

  public LongToValueMapper(Listener source) {
    this.source = source;
  }

  @Override
  public Object apply(Object it) {
    Long tick = (Long) it;
    return this.source.currentValue();
  }
}
