package unnamed;

/**
 * Marker interface that adds no members to MessageOrBuilderBase.
 */
public interface TaskMarker extends MessageOrBuilderBase {
}
