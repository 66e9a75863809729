package unnamed;

public abstract class Single2<T> {
}
