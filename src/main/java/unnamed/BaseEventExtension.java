package unnamed;

public interface BaseEventExtension extends BaseEvent {}
