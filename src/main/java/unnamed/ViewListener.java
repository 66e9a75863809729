package unnamed;

/** Told when a lazily inflated view has been inflated. */
public interface ViewListener<T> {
    void onViewInflated(T view);
}
