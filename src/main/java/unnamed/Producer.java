package unnamed;

public interface Producer<T> {
}
