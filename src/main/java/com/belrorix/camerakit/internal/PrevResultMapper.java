/*
 * When applied, maps the stored input to an event and ignores the argument passed to apply.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PrevResultMapper implements IoThrowingFunction {
  public final Input prevResult;

  public PrevResultMapper(Input prevResult) {
    this.prevResult = prevResult;
  }

  @Override
  public final Object apply(Object mapper) {
    InputEvent event;
    Input prevResult = this.prevResult;
    // UnhandledInput carries its error into the new event. Ignored yields no event and returns
    // AbsentResponse.INSTANCE, and any type not listed throws LensRuntimeException.
    if (prevResult instanceof Start) {
      event = StartEvent.INSTANCE;
    } else if (prevResult instanceof Stop) {
      event = StopEvent.INSTANCE;
    } else if (prevResult instanceof LensesProduct) {
      event = LensesEvent.INSTANCE;
    } else if (prevResult instanceof UnhandledInput) {
      event = new UnhandledEvent(((UnhandledInput) prevResult).error);
    } else if (prevResult instanceof Explorer) {
      event = ExplorerEvent.INSTANCE;
    } else if (prevResult instanceof Ignored) {
      event = null;
    } else {
      throw new LensRuntimeException();
    }
    return event != null ? MaybeValue.of(event) : AbsentResponse.INSTANCE;
  }
}
