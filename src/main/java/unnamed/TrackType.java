/*
 * An empty interface: it declares no methods and carries no behaviour.
 */
package unnamed;

public interface TrackType {
}
