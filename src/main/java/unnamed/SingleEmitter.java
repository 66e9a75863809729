package unnamed;

/** Emits the one value of a single that is being created. */
public interface SingleEmitter<T> {
}
