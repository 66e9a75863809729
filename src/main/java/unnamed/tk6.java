package unnamed;

public interface tk6<T> {
}
