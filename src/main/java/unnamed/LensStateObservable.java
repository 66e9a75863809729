/*
 * Marker interface that fixes ValueConsumer2 to LensState without adding members.
 */
package unnamed;

public interface LensStateObservable extends ValueConsumer2<LensState> {}
