package unnamed;

/** Provides instances of {@code T}. */
public interface dm<T> {
}
