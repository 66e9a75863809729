/*
 * Marker interface declaring no methods; LensComponent keeps a reference of this type.
 */
package unnamed;

public interface LensComponentParent {
}
