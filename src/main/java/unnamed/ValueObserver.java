package unnamed;

public interface ValueObserver<T> {
}
