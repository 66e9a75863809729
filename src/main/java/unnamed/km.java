package unnamed;

public abstract class km<T> {
}
