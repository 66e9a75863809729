package unnamed;

public interface cl6<T> {
}
