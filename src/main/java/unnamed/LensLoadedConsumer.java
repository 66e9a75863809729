/*
 * Turns a successful lens load result into a resources-loaded event that carries the lens id and
 * the clock's elapsed milliseconds, and sends it to the loader's event sink.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class LensLoadedConsumer<T> implements ValueConsumer {
  public final LensLoader dispatcher;
  public final ElapsedClock clock;

  @Override public final void accept(Object result) {
    // Other result types are ignored and dispatch nothing.
    if (result instanceof SuccessResult) {
      LensResourcesLoadedEvent event = new LensResourcesLoadedEvent(((SuccessResult) result).lens.metadata.id,
          clock.elapsed(TimeUnit.MILLISECONDS));
      dispatcher.eventSink.dispatch(event);
    }
  }

  public LensLoadedConsumer(LensLoader dispatcher, ElapsedClock clock) {
    this.dispatcher = dispatcher;
    this.clock = clock;
  }
}
