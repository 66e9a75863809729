/*
 * Marker interface extending Disposer without adding any members.
 */
package unnamed;

public interface LoggerMarker extends Disposer {
}
