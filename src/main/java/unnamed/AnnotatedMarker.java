/*
 * Declares no members; implementers need only satisfy ProtoMessageOrBuilder, which it extends.
 */
package unnamed;

public interface AnnotatedMarker extends ProtoMessageOrBuilder {}
