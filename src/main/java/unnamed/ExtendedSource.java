/*
 * Marker interface that extends Disposer without declaring further methods.
 */
package unnamed;

public interface ExtendedSource extends Disposer {
}
