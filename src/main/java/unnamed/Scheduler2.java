/*
 * Adds no members of its own and only names a subtype of zx.
 */
package unnamed;

public interface Scheduler2 extends zx {
}
