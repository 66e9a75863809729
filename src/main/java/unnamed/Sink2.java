/*
 * Marker interface that declares nothing beyond what Disposer provides.
 */
package unnamed;

public interface Sink2 extends Disposer {
}
