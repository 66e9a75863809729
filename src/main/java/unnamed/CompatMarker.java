package unnamed;

public interface CompatMarker extends BaseEvent {}
