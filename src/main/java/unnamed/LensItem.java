/*
 * Marker interface declaring no methods, used as a common type for items.
 */
package unnamed;

public interface LensItem {
}
