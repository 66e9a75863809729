/*
 * Marker interface over MessageLiteOrBuilder that declares no members of its own.
 */
package unnamed;

public interface ComponentMarker extends MessageLiteOrBuilder {
}
