package unnamed;

/**
 * The shared source that an {@link AtomicDisposableObserver} joined; it leaves it on disposal.
 */
public interface PublishParent {
    void remove(AtomicDisposableObserver<?> observer);
}
