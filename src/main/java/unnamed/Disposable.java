package unnamed;

/**
 * A resource or subscription that can be released once.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
