/*
 * Subscribes upstream c with a FlatMapMergeSubscriber built from mapper d, ints f and g, and flag
 * e, unless FlowableScalarXMap.a takes the subscriber first.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FlowableFlatMap extends AbstractFlowableWithUpstream {

  public final RxFunction d;
  public final boolean e;
  public final int f;
  public final int g;

  public FlowableFlatMap(
      AbstractFlowable source, RxFunction d, int f, int g) {
    super(source);
    this.d = d;
    // This constructor always leaves e false.
    this.e = false;
    this.f = f;
    this.g = g;
  }

  @Override
  public final void b(ReactiveStreamsSubscriber s) {
    // When FlowableScalarXMap.a handles s, no FlatMapMergeSubscriber is attached.
    if (FlowableScalarXMap.a(this.c, s, this.d)) {
      return;
    }
    this.c.a(new FlatMapMergeSubscriber(f, g, d, s, e));
  }
}
