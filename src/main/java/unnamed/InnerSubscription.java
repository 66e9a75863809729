package unnamed;

public interface InnerSubscription<T> {
}
