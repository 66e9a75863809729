/*
 * Turns the lensCore stream of a TriggerResolver into one shared stream of StartButtonRequest and
 * StartButtonResult events from whichever lens core handle is current.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StartButtonSignalSource extends AbstractFunction implements Supplier {
  public final TriggerResolver source;

  public StartButtonSignalSource(TriggerResolver source) {
    super(0);
    this.source = source;
  }

  @Override  // com.belrorix.camerakit.internal.Supplier
  public final Observable2 observeSignals() {
    // switchMap drops the previous handle's events whenever lensCore emits a new handle.
    // distinctUntilChanged suppresses consecutive equal events, and share lets all subscribers
    // reuse one upstream subscription.
    return this.source.lensCore.switchMap(given -> signalsOf((LensCoreHandle) given)).distinctUntilChanged().share();
  }

  /**
   * Subscribes to the processor's event stream twice, once filtered to requests and once to
   * results, and interleaves the two.
   */
  public static final ObservableSource2 signalsOf(LensCoreHandle handle) {
    return Observable2.merge(
        handle.processor().events().select(new RequestSelector()).ofType(StartButtonRequest.class),
        handle.processor().events().select(new ResultSelector()).ofType(StartButtonResult.class));
  }
}
