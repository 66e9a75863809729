package unnamed;

/**
 * Marker interface that adds no members beyond the base event type.
 */
public interface ResultCallback3 extends BaseEvent {}
