package unnamed;

public interface vu<T> {
}
