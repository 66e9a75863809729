package unnamed;

/**
 * Marker type that adds no members to BaseEvent.
 */
public interface ConfigListener extends BaseEvent
{
}
