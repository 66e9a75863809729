package unnamed;

/**
 * Extends ValueObserver with an onComplete callback that signals the end of values.
 */
public interface TypedObserver<T> extends ValueObserver<T> {
    void onComplete();
}
