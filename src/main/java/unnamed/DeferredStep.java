/*
 * Declares an empty interface, a marker type with no methods.
 */
package unnamed;

public interface DeferredStep {
}
