/*
 * Declares no members of its own; it only extends zx.
 */
package unnamed;

public interface FacesOptions extends zx {
}
