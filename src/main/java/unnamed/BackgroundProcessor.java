package unnamed;

/** Processes values of type T in the background. */
public abstract class BackgroundProcessor<T> {
}
