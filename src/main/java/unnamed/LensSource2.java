/*
 * Consumes Event2 values and exposes lens source states as an Observable2 stream.
 */
package unnamed;

public interface LensSource2 extends ValueConsumer2<Event2> {

  Observable2<LensSourceState> getLenses();
}
