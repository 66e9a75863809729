package unnamed;

public interface ResultListener extends BaseEvent {}
