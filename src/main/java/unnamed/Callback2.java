/*
 * Marker interface extending zx with no members of its own.
 */
package unnamed;

public interface Callback2 extends zx {
}
