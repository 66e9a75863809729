/*
 * Adds no members of its own and only names a subtype of zx.
 */
package unnamed;

public interface TimeSource extends zx {
}
