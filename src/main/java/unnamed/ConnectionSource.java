/*
 * Disposer subtype declaring no members of its own, giving connection sources a distinct type.
 */
package unnamed;

public interface ConnectionSource extends Disposer {
}
