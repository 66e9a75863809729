/*
 * Marker type with no members; implementers only need to declare it.
 */
package unnamed;

public interface LoadedAsset {
}
