package unnamed;

public abstract class ActionSubscriber<T> {
}
