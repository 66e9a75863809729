package unnamed;

/**
 * Marker interface that adds nothing to BaseEvent.
 */
public interface AnalyticsEventListener extends BaseEvent {
}
