package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class PickResult {
  public static final PickResult EMPTY = new PickResult(null, iv7.f, false);
  public final ub5 subchannel;
  public final c61 streamTracerFactory;
  public final iv7 status;
  public final boolean drop;

  public static PickResult withDropStatus(iv7 status) {
    op6.a("drop status shouldn't be OK", !status.d());
    return new PickResult(null, status, true);
  }

  public PickResult(ub5 subchannel, iv7 status, boolean drop) {
    this.subchannel = subchannel;
    this.streamTracerFactory = null;
    this.status = (iv7) op6.a(status, "status");
    this.drop = drop;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof PickResult)) {
      return false;
    }
    PickResult pickResult = (PickResult) obj;
    return g86.a(this.subchannel, pickResult.subchannel) && g86.a(this.status, pickResult.status) && g86.a(this.streamTracerFactory, pickResult.streamTracerFactory) && this.drop == pickResult.drop;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{this.subchannel, this.status, this.streamTracerFactory, Boolean.valueOf(this.drop)});
  }

  @Override
  public final String toString() {
    ToStringHelper2 helper = new ToStringHelper2(PickResult.class.getSimpleName()).addHolder(this.subchannel, "subchannel").addHolder(this.streamTracerFactory, "streamTracerFactory").addHolder(this.status, "status").addHolder(String.valueOf(this.drop), "drop");
    return helper.toString();
  }
}
