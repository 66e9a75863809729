/*
 * Declares no members, so implementing it adds nothing but the type itself.
 */
package unnamed;

public interface Marker<T> {
}
