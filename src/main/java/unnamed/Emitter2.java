package unnamed;

/**
 * A receiver that a source pushes its signals to; the sources cast it to the emitter they made.
 */
public interface Emitter2<T> {
}
