/*
 * Immutable load-balancer pick outcome holding an optional subchannel, a status and a drop flag.
 * It has value equality and a readable string form, and it provides a shared empty result and a
 * factory for dropped picks.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class PickResult {
  /**
   * Shared result with no subchannel, status CallStatus.f and no drop.
   */
  public static final PickResult EMPTY = new PickResult(null, CallStatus.f, false);
  public final Subchannel subchannel;
  public final ClientStreamTracerFactory streamTracerFactory;
  public final CallStatus status;
  public final boolean drop;

  /**
   * Requires a status that is not OK; an OK status fails the precondition with the given message.
   */
  public static PickResult withDropStatus(CallStatus status) {
    BasicPreconditions.a("drop status shouldn't be OK", !status.d());
    return new PickResult(null, status, true);
  }

  public PickResult(Subchannel subchannel, CallStatus status, boolean drop) {
    this.subchannel = subchannel;
    // The stream tracer factory is always null, because the only constructor never sets it.
    this.streamTracerFactory = null;
    this.status = (CallStatus) BasicPreconditions.a(status, "status");
    this.drop = drop;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof PickResult)) {
      return false;
    }
    PickResult pickResult = (PickResult) obj;
    // Compares all four fields null-safely, so two results match only with the same subchannel,
    // status, tracer factory and drop flag. This class is not checked for.
    return NullSafeEquality.a(this.subchannel, pickResult.subchannel) && NullSafeEquality.a(this.status, pickResult.status) && NullSafeEquality.a(this.streamTracerFactory, pickResult.streamTracerFactory) && this.drop == pickResult.drop;
  }

  @Override
  public final int hashCode() {
    // The hash covers the same four fields that equals compares, in a fixed order, so equal
    // results hash alike.
    return Arrays.hashCode(new Object[]{this.subchannel, this.status, this.streamTracerFactory, Boolean.valueOf(this.drop)});
  }

  @Override
  public final String toString() {
    ToStringHelper2 helper = new ToStringHelper2(PickResult.class.getSimpleName()).addHolder(this.subchannel, "subchannel").addHolder(this.streamTracerFactory, "streamTracerFactory").addHolder(this.status, "status").addHolder(String.valueOf(this.drop), "drop");
    return helper.toString();
  }
}
