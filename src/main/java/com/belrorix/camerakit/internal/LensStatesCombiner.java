package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Combines the lens states, lens applied and lenses closed streams of the source into one stream.
 */
public final class LensStatesCombiner extends Lambda implements Function0 {

  public final LensStatesSource source;

  public LensStatesCombiner(LensStatesSource source) {
    super(0);
    this.source = source;
  }

  @Override public final Object invoke() {
    EventStream lensStates = (EventStream) source.lensStatesLazy.getValue();
    EventStream lensApplied = (EventStream) source.lensAppliedLazy.getValue();
    EventStream lensesClosed = (EventStream) source.lensesClosedLazy.getValue();
    return EventStream.merge(lensStates, lensApplied, lensesClosed);
  }
}
