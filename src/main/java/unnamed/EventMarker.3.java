package unnamed;

public interface EventMarker extends BaseEvent {}
