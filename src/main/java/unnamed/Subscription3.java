/*
 * Marker interface that only inherits Disposer's members.
 */
package unnamed;

public interface Subscription3 extends Disposer {
}
