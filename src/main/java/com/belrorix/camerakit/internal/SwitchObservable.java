package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SwitchObservable extends mc1 implements dz3 {
  public final ff6 source;
  public final mx3 delayMapper;
  public final boolean delayError;

  public SwitchObservable(ff6 source, mx3 function) {
    this.source = source;
    this.delayMapper = function;
    this.delayError = false;
  }

  @Override
  public final i86 a() {
    return new nb6(this.source, this.delayMapper, this.delayError);
  }

  @Override
  public final void b(xd1 observer) {
    this.source.a(new pb6(observer, this.delayMapper, this.delayError));
  }
}
