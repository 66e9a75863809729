/*
 * Disposer subtype declaring no members of its own, giving connection handles a distinct type.
 */
package unnamed;

public interface ConnectionHandle extends Disposer {
}
