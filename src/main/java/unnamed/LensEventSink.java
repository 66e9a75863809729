/*
 * Marker interface for disposable lens event sinks; it adds no members.
 */
package unnamed;

public interface LensEventSink extends Disposer {

}
