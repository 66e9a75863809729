/*
 * Typed interface adding no members; its contract comes entirely from be7.
 */
package unnamed;

public interface ValueReference<V> extends be7<V> {
}
