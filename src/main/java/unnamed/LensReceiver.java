/*
 * Disposer subtype kept as its own type; it declares no members.
 */
package unnamed;

public interface LensReceiver extends Disposer {
}
