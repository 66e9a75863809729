package com.belrorix.camerakit.internal;

public final class PrevResultMapper implements IoThrowingFunction {
  public final Input prevResult;

  public PrevResultMapper(Input prevResult) {
    this.prevResult = prevResult;
  }

  @Override
  public final Object apply(Object mapper) {
    Event event;
    Input prevResult = this.prevResult;
    if (prevResult instanceof Start) {
      event = StartEvent.INSTANCE;
    } else if (prevResult instanceof Stop) {
      event = StopEvent.INSTANCE;
    } else if (prevResult instanceof LensesProduct) {
      event = LensesEvent.INSTANCE;
    } else if (prevResult instanceof Error) {
      event = new UnhandledEvent(((Error) prevResult).error);
    } else if (prevResult instanceof Explorer) {
      event = ExplorerEvent.INSTANCE;
    } else if (prevResult instanceof Ignored) {
      event = null;
    } else {
      throw new LensRuntimeException();
    }
    return event != null ? Maybe.of(event) : Absent.INSTANCE;
  }
}
