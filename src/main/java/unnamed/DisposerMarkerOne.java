/*
 * Marker subtype of Disposer that adds no members of its own.
 */
package unnamed;

public interface DisposerMarkerOne extends Disposer {
}
