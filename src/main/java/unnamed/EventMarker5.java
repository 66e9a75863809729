package unnamed;

/**
 * Marker interface that adds no members to MessageOrBuilderBase.
 */
public interface EventMarker5 extends MessageOrBuilderBase {
}
