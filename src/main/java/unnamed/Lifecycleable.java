/*
 * Adds no members of its own and only extends zx.
 */
package unnamed;

public interface Lifecycleable extends zx {
}
