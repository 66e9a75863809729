package unnamed;

public interface ao6<T> {
}
