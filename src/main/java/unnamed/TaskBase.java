package unnamed;

/** A task that produces values of type {@code T}. */
public interface TaskBase<T> {
}
