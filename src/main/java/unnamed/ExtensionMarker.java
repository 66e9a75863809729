/*
 * Marker interface that adds no members to zx, so implementing it only tags a type.
 */
package unnamed;

public interface ExtensionMarker extends zx {
}
