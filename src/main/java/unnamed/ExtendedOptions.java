/*
 * Marker interface adding no members to Disposer, so each implementation is simply a Disposer.
 */
package unnamed;

public interface ExtendedOptions extends Disposer {
}
