/*
 * Marker interface with no members, so implementing it adds nothing.
 */
package unnamed;

public interface SingleValueEmitter {
}
