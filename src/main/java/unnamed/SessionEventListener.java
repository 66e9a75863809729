/*
 * Marker interface that extends Disposer without adding members.
 */
package unnamed;

public interface SessionEventListener extends Disposer {
}
