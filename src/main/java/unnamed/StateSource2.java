/*
 * Consumer of BaseMapper values that also publishes a stream of StateSnapshot values.
 */
package unnamed;

public interface StateSource2 extends ValueConsumer2<BaseMapper> {
   Observable2<StateSnapshot> getStateStream();
}
