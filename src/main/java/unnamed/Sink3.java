/*
 * Marker interface that declares no members beyond those of Disposer.
 */
package unnamed;

public interface Sink3 extends Disposer {
}
